/*
 * Stand-in for JDeveloper's oracle.modeler.bmprefs.group.LegacyGroupDefaultsInitializer, which cannot be had here.
 */
package oracle.modeler.bmprefs.group;

public class LegacyGroupDefaultsInitializer {
}
