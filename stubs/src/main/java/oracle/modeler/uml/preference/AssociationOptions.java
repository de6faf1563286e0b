/*
 * Stand-in for JDeveloper's oracle.modeler.uml.preference.AssociationOptions, which cannot be had here.
 */
package oracle.modeler.uml.preference;

public class AssociationOptions {
}
