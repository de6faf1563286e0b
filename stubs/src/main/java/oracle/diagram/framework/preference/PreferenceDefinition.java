/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.PreferenceDefinition: one
 * preference (id, label, group, editor class, default value, value type and, for index or
 * selection preferences, the choices a combo box offers). Definitions are equal by id, so a
 * variant with another default stands for the same preference in a store.
 */
package oracle.diagram.framework.preference;

import java.util.ResourceBundle;

public class PreferenceDefinition {
  private final String m_id;
  private final ResourceBundle m_bundle;
  private final String m_labelKey;
  private final String m_group;
  private final Class m_editorClass;
  private final Object m_defaultValue;
  private final Class m_valueClass;
  private final Object[] m_choices;

  public PreferenceDefinition(String id, ResourceBundle bundle, String labelKey, String group,
                              Class editorClass, Object defaultValue, Class valueClass,
                              Object[] choices) {
    if (id == null || valueClass == null) {
      throw new IllegalArgumentException("A preference needs an id and a value type");
    }
    if (defaultValue != null && !valueClass.isInstance(defaultValue)) {
      throw new IllegalArgumentException("Default of " + id + " is not a " + valueClass.getName());
    }
    m_id = id;
    m_bundle = bundle;
    m_labelKey = labelKey;
    m_group = group;
    m_editorClass = editorClass;
    m_defaultValue = defaultValue;
    m_valueClass = valueClass;
    m_choices = choices == null ? new Object[0] : choices.clone();
  }

  public String getId() {
    return m_id;
  }

  public ResourceBundle getBundle() {
    return m_bundle;
  }

  public String getLabelKey() {
    return m_labelKey;
  }

  public String getGroup() {
    return m_group;
  }

  public Class getEditorClass() {
    return m_editorClass;
  }

  public Object getDefaultValue() {
    return m_defaultValue;
  }

  public Class getValueClass() {
    return m_valueClass;
  }

  public Object[] getChoices() {
    return m_choices.clone();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PreferenceDefinition && m_id.equals(((PreferenceDefinition)o).m_id);
  }

  @Override
  public int hashCode() {
    return m_id.hashCode();
  }

  @Override
  public String toString() {
    return m_id + "=" + m_defaultValue;
  }
}
