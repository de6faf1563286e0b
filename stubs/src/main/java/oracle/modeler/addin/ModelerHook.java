/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerHook: the manifest hook of the modeler,
 * registered in the ExtensionRegistry under ELEMENT: it keeps the diagram types (DiagramInfo)
 * registered from the manifests and hands them back by type (file suffix). A manifest's
 * diagram-type gives the configs of its shapes and of the diagram itself (preferences, page,
 * drop handlers) and what is started with each open diagram.
 */
package oracle.modeler.addin;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.diagram.framework.dragdrop.DefaultDropPlugin;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.handler.DropHandler;
import oracle.ide.ExtensionRegistry;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;

import org.w3c.dom.Element;

public class ModelerHook {
  public static final String ELEMENT = "modeler-hook";

  private final Map<String, DiagramInfo> m_diagramInfos = new HashMap<String, DiagramInfo>();

  /** The hook in the ExtensionRegistry (registered there on first use). */
  public static ModelerHook getHook() {
    ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
    synchronized (ModelerHook.class) {
      ModelerHook hook = (ModelerHook)registry.getHook(ELEMENT);
      if (hook == null) {
        hook = new ModelerHook();
        registry.registerHook(ELEMENT, hook);
      }
      return hook;
    }
  }

  public synchronized void registerDiagramInfo(DiagramInfo info) {
    m_diagramInfos.put(info.getType(), info);
  }

  public synchronized DiagramInfo getDiagramInfo(String diagramType) {
    return m_diagramInfos.get(diagramType);
  }

  /** Registers the diagram type that a manifest's diagram-type element declares. */
  public void loadDiagramType(Element type, ResourceBundle labels, ClassLoader loader) throws Exception {
    final String id = type.getAttribute("id");
    ModelerConfig diagramConfig = new ModelerConfig() {
      public String getId() {
        return id;
      }
    };
    diagramConfig.putExtension(PreferencesProvider.class, new DefaultPreferencesProvider(type.getAttribute("settings-key")));
    DefaultDropPlugin dropPlugin = new DefaultDropPlugin();
    for (Element e : ExtensionRegistry.children(type, "drop-handler")) {
      dropPlugin.registerDropHandler((DropHandler)ExtensionRegistry.instanceOf(e, loader), 1.0F);
    }
    diagramConfig.putExtension(DiagramDropPlugin.class, dropPlugin);
    for (Element e : ExtensionRegistry.children(type, "preference-page")) {
      diagramConfig.putExtension(PanelContentHandler.class,
                                 loader.loadClass(e.getAttribute("class")).getConstructor(String.class).newInstance(labels.getString(e.getAttribute("label"))));
    }
    DiagramInfo info = new DiagramInfo(id, diagramConfig);
    for (Element e : ExtensionRegistry.children(type, "shape")) {
      info.addConfig((ModelerConfig)loader.loadClass(e.getAttribute("config")).newInstance());
    }
    for (Element e : ExtensionRegistry.children(type, "context-listener")) {
      final Constructor<?> listener = loader.loadClass(e.getAttribute("class")).getConstructor(ModelerContext.class);
      info.addOpenListener(context -> {
        try {
          listener.newInstance(context);
        } catch (Exception ex) {
          throw new IllegalStateException(ex);
        }
      });
    }
    registerDiagramInfo(info);
    NodeFactory.registerNodeClass(id, ModelerNode.class);
    EditorManager.getEditorManager().registerOpener(ModelerEditor.class, context ->
      context.getNode() instanceof ModelerNode ? ((ModelerNode)context.getNode()).open(context).getEditor() : null);
  }
}
