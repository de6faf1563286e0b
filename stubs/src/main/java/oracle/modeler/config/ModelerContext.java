/*
 * Stand-in for JDeveloper's oracle.modeler.config.ModelerContext: one per open diagram. It makes
 * the diagram's top manager (an IlvGrapher shown by a ModelerEditor, found from any of its
 * graphics through its DiagramContext) and holds the diagram's extensions: the IlvManager, the
 * ElementReferenceManager (graphic <-> reference), the ElementReferenceFactory, the
 * MediationManager, the ModelerGraphicBridge and the ModelerUndoableStepManager. The configs of
 * its shapes come from its DiagramInfo.
 */
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGrapher;
import ilog.views.IlvManager;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.ide.Context;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ModelerContext {
  private final Context m_ideContext;
  private final DiagramInfo m_info;
  private final DiagramContext m_diagramContext;
  private final ModelerEditor m_editor;
  private final Map<Class<?>, Object> m_extensions = new HashMap<Class<?>, Object>();

  /** Opens a diagram of the given type for the IDE context (whose node is the diagram's node). */
  public ModelerContext(Context ideContext, DiagramInfo info) {
    m_ideContext = ideContext;
    m_info = info;
    IlvGrapher manager = new IlvGrapher();
    ModelerConfig.setConfig(manager, info.getDiagramConfig());
    m_diagramContext = new DiagramContext(manager);
    m_diagramContext.putPlugin(IdeContextPlugin.class, new IdeContextPlugin(ideContext));
    m_diagramContext.putPlugin(ModelerContext.class, this);
    m_editor = new ModelerEditor(this);
    putExtension(IlvManager.class, manager);
    putExtension(ElementReferenceManager.class, new ElementReferenceManager());
    putExtension(ElementReferenceFactory.class, new ElementReferenceFactory());
    putExtension(MediationManager.class, new MediationManager(this));
    putExtension(ModelerGraphicBridge.class, new ModelerGraphicBridge(this));
    putExtension(ModelerUndoableStepManager.class, new ModelerUndoableStepManager());
    getExtension(ElementReferenceManager.class).setElementReference(new DiagramReference(this), manager);
  }

  public static ModelerContext getContext(IlvGraphic graphic) {
    return getContext(DiagramContext.getDiagramContext(graphic));
  }

  public static ModelerContext getContext(DiagramContext context) {
    return context != null ? (ModelerContext)context.getPlugin(ModelerContext.class) : null;
  }

  public static ModelerContext getContext(ModelerEditor editor) {
    return editor != null ? editor.getModelerContext() : null;
  }

  public Context getIdeContext() {
    return m_ideContext;
  }

  public DiagramInfo getDiagramInfo() {
    return m_info;
  }

  public DiagramContext getDiagramContext() {
    return m_diagramContext;
  }

  public ModelerEditor getEditor() {
    return m_editor;
  }

  /** The config of a shape type (an element reference's type) of this diagram. */
  public ModelerConfig getConfig(Object shapeId) {
    return shapeId != null ? m_info.getConfig(shapeId.toString()) : null;
  }

  public synchronized void putExtension(Class<?> type, Object extension) {
    m_extensions.put(type, extension);
  }

  @SuppressWarnings("unchecked")
  public synchronized <T> T getExtension(Class<T> type) {
    return (T)m_extensions.get(type);
  }

  /** The reference of the diagram itself (shown by its top manager): the diagram node. */
  private static final class DiagramReference implements ElementReference {
    private final ModelerContext m_context;

    DiagramReference(ModelerContext context) {
      m_context = context;
    }

    public Object get(Context context) {
      return m_context.getIdeContext().getNode();
    }

    public Object getType() {
      return m_context.getDiagramInfo().getType();
    }

    public String getId() {
      Object node = get(null);
      return "DIAGRAM:" + (node instanceof oracle.ide.model.Node ? ((oracle.ide.model.Node)node).getURL() : "");
    }
  }
}
