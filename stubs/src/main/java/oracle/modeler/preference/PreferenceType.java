/*
 * Stand-in for JDeveloper's oracle.modeler.preference.PreferenceType: a named set of preferences
 * that a shape type may vary shape by shape (e.g. the compact/symbolic/expanded presentation).
 */
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class PreferenceType {
  private final String m_name;
  private final PreferenceDefinition[] m_definitions;

  public PreferenceType(String name, PreferenceDefinition[] definitions) {
    m_name = name;
    m_definitions = definitions.clone();
  }

  public String getName() {
    return m_name;
  }

  public PreferenceDefinition[] getPreferenceDefinitions() {
    return m_definitions.clone();
  }
}
