/*
 * Stand-in for JDeveloper's oracle.modeler.preference.PreferencesProvider: the config extension
 * that hands out the preference store that applies to a graphic (or a diagram's manager).
 */
package oracle.modeler.preference;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceStore;

public interface PreferencesProvider {
  PreferenceStore getPreferenceStore(IlvGraphic graphic);
}
