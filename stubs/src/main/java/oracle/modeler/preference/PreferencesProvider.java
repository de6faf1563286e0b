/*
 * Stand-in for JDeveloper's oracle.modeler.preference.PreferencesProvider, which cannot be had here.
 */
package oracle.modeler.preference;

public class PreferencesProvider {
}
