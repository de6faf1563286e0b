/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.Preferences, which cannot be had here.
 */
package oracle.diagram.framework.preference;

public class Preferences {
}
