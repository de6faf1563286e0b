/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.PreferenceUtil, which cannot be had here.
 */
package oracle.diagram.framework.preference;

public class PreferenceUtil {
}
