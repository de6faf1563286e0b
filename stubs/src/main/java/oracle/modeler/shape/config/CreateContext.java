/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.CreateContext: a shape just placed (or an
 * edge just drawn) on a diagram, handed to its config's SemanticModelCreator; abort() takes the
 * graphic away again.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.ide.Context;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;

public class CreateContext {
  private final ModelerContext m_context;
  private final IlvGraphic m_graphic;
  private final IlvGraphic m_parentGraphic;
  private boolean m_aborted;

  public CreateContext(ModelerContext context, IlvGraphic graphic, IlvGraphic parentGraphic) {
    m_context = context;
    m_graphic = graphic;
    m_parentGraphic = parentGraphic;
  }

  public ModelerContext getModelerContext() {
    return m_context;
  }

  public Context getIdeContext() {
    return m_context.getIdeContext();
  }

  /** The editor view of the diagram. */
  public ModelerEditor getView() {
    return m_context.getEditor();
  }

  public IlvGraphic getGraphic() {
    return m_graphic;
  }

  public IlvGraphic getParentGraphic() {
    return m_parentGraphic;
  }

  public void abort() {
    if (!m_aborted) {
      m_aborted = true;
      m_context.getExtension(ModelerGraphicBridge.class).removeGraphics(new IlvGraphic[] { m_graphic });
    }
  }

  public boolean isAborted() {
    return m_aborted;
  }
}
