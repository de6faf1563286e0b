/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.PreferenceDefinition, which cannot be had here.
 */
package oracle.diagram.framework.preference;

public class PreferenceDefinition {
}
