/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.LinkEndReparentor: an edge config's
 * extension that moves one end of an edge (and its model) to another graphic.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import oracle.ide.Context;

public interface LinkEndReparentor {
  boolean canReparentLinkEnd(IlvLinkImage link);

  /** Moves the origin (or destination) end; the context gives the ends the edge will have. */
  boolean reparentLinkEnd(IlvLinkImage link, boolean origin, EdgeContext edgeContext);

  boolean supportsReparentLinkUndo();

  /** The IDE context and the source and destination graphics of an edge being changed. */
  class EdgeContext {
    private final Context m_ideContext;
    private final IlvGraphic m_source;
    private final IlvGraphic m_destination;

    public EdgeContext(Context ideContext, IlvGraphic source, IlvGraphic destination) {
      m_ideContext = ideContext;
      m_source = source;
      m_destination = destination;
    }

    public Context getIdeContext() {
      return m_ideContext;
    }

    public IlvGraphic getSourceGraphic() {
      return m_source;
    }

    public IlvGraphic getDestinationGraphic() {
      return m_destination;
    }
  }
}
