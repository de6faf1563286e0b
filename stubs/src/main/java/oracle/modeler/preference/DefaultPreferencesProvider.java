/*
 * Stand-in for JDeveloper's oracle.modeler.preference.DefaultPreferencesProvider, which cannot be had here.
 */
package oracle.modeler.preference;

public class DefaultPreferencesProvider {
}
