/*
 * Stand-in for JDeveloper's oracle.modeler.uml.preference.UMLPreferences, which cannot be had here.
 */
package oracle.modeler.uml.preference;

public class UMLPreferences {
}
