/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.PreferenceUtil: makes preference
 * definitions, and variants of a definition with another default value.
 */
package oracle.diagram.framework.preference;

import java.util.ResourceBundle;

public final class PreferenceUtil {
  private PreferenceUtil() {
  }

  public static PreferenceDefinition createPreferenceDefinition(String id, ResourceBundle bundle,
                                                                String labelKey, String group,
                                                                Class editorClass,
                                                                Object defaultValue,
                                                                Class valueClass) {
    return new PreferenceDefinition(id, bundle, labelKey, group, editorClass, defaultValue,
                                    valueClass, null);
  }

  public static PreferenceDefinition createPreferenceDefinitionAs(PreferenceDefinition def,
                                                                  Object defaultValue) {
    return new PreferenceDefinition(def.getId(), def.getBundle(), def.getLabelKey(),
                                    def.getGroup(), def.getEditorClass(), defaultValue,
                                    def.getValueClass(), def.getChoices());
  }
}
