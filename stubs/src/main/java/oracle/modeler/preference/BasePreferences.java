/*
 * Stand-in for JDeveloper's oracle.modeler.preference.BasePreferences, which cannot be had here.
 */
package oracle.modeler.preference;

public class BasePreferences {
}
