/*
 * Stand-in for JDeveloper's oracle.modeler.preference.PreferenceType: a set of preferences
 * that a shape type may vary shape by shape (e.g. the compact/symbolic/expanded presentation).
 */
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class PreferenceType {
  public PreferenceType(String name, PreferenceDefinition[] definitions) {
  }
}
