/*
 * Stand-in for JDeveloper's oracle.modeler.preference.PreferenceType, which cannot be had here.
 */
package oracle.modeler.preference;

public class PreferenceType {
}
