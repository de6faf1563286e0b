/*
 * Stand-in for JDeveloper's oracle.ide.ExtensionRegistry: keeps the manifest hooks registered by element name and hands them back.
 */
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
  private static final ExtensionRegistry instance = new ExtensionRegistry();
  private final Map<Object, Object> hooks = new HashMap<Object, Object>();

  public static ExtensionRegistry getExtensionRegistry() {
    return instance;
  }

  public synchronized void registerHook(Object elementName, Object hook) {
    hooks.put(elementName, hook);
  }

  public synchronized Object getHook(Object elementName) {
    return hooks.get(elementName);
  }
}
