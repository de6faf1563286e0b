/*
 * Stand-in for JDeveloper's oracle.diagram.framework.graphic.GraphicPin: the point where a link
 * end is attached, which knows the graphic at that end.
 */
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

public class GraphicPin {
  private final IlvGraphic graphic;

  public GraphicPin(IlvGraphic graphic) {
    this.graphic = graphic;
  }

  /** The pin at the origin (source true) or destination end of the link; null when unattached. */
  public static GraphicPin findPin(IlvLinkImage link, boolean source) {
    IlvGraphic end = source ? link.getFrom() : link.getTo();
    return end != null ? new GraphicPin(end) : null;
  }

  public IlvGraphic getGraphic() {
    return graphic;
  }
}
