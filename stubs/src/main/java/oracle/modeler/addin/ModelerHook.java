/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerHook: the manifest hook of the modeler,
 * registered in the ExtensionRegistry under ELEMENT: it keeps the diagram types (DiagramInfo)
 * registered from the manifests and hands them back by type (file suffix).
 */
package oracle.modeler.addin;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.ExtensionRegistry;
import oracle.modeler.config.DiagramInfo;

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
}
