/*
 * Stand-in for JDeveloper's oracle.modeler.preference.PreferenceConstants, which cannot be had here.
 */
package oracle.modeler.preference;

public class PreferenceConstants {
}
