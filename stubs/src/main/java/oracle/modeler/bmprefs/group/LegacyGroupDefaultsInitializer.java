/*
 * Stand-in for JDeveloper's oracle.modeler.bmprefs.group.LegacyGroupDefaultsInitializer: keeps the
 * preference definitions that a subclass registers under each settings key, for the preference
 * providers to find the IDE's defaults of a shape type or diagram type.
 */
package oracle.modeler.bmprefs.group;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class LegacyGroupDefaultsInitializer {
  private static final Map<String, PreferenceDefinition[]> s_registered =
    new LinkedHashMap<String, PreferenceDefinition[]>();

  protected void register(String settingsKey, PreferenceDefinition[] definitions) {
    synchronized (s_registered) {
      s_registered.put(settingsKey, definitions.clone());
    }
  }

  /** The definitions registered under the key, or null. */
  public static PreferenceDefinition[] getRegisteredDefinitions(String settingsKey) {
    synchronized (s_registered) {
      PreferenceDefinition[] defs = s_registered.get(settingsKey);
      return defs == null ? null : defs.clone();
    }
  }
}
