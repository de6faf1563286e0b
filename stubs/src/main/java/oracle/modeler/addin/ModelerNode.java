/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerNode: the document of a diagram (its file
 * suffix is its diagram type). It keeps the diagram's saved form (DIF); while open it has a
 * ModelerContext, whose graphics its saved form is then taken from, and its editor is open.
 */
package oracle.modeler.addin;

import oracle.diagram.dif.Diagram;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;

public class ModelerNode extends Node {
  private Diagram m_diagram = new Diagram();
  private ModelerContext m_context;

  public ModelerNode() {
  }

  /** The diagram type: the suffix of the node's file. */
  public String getDiagramType() {
    String path = getURL() != null ? getURL().getPath() : "";
    return path.substring(path.lastIndexOf('.') + 1);
  }

  public synchronized Diagram getDiagram() {
    if (m_context != null) {
      m_diagram = m_context.getExtension(ModelerGraphicBridge.class).saveDiagram();
    }
    return m_diagram;
  }

  public synchronized boolean hasContext() {
    return m_context != null;
  }

  public synchronized ModelerContext getModelerContext() {
    return m_context;
  }

  /** Opens the diagram (shows its saved shapes) in the IDE context, whose node becomes this one. */
  public ModelerContext open(Context ideContext) {
    synchronized (this) {
      if (m_context != null) {
        return m_context;
      }
      DiagramInfo info = ModelerHook.getHook().getDiagramInfo(getDiagramType());
      if (info == null) {
        throw new IllegalStateException("No diagram type " + getDiagramType());
      }
      ideContext.setNode(this);
      m_context = new ModelerContext(ideContext, info);
    }
    EditorManager.getEditorManager().addEditor(m_context.getEditor());
    m_context.getDiagramInfo().fireOpened(m_context);
    m_context.getExtension(ModelerGraphicBridge.class).loadDiagram(m_diagram);
    return m_context;
  }

  /** Closes the diagram, keeping its saved form. */
  public void close() {
    ModelerContext context;
    synchronized (this) {
      context = m_context;
      if (context == null) {
        return;
      }
      m_diagram = getDiagram();
      m_context = null;
    }
    EditorManager.getEditorManager().removeEditor(context.getEditor());
  }
}
