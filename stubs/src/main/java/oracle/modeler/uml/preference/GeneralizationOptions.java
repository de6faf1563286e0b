/*
 * Stand-in for JDeveloper's oracle.modeler.uml.preference.GeneralizationOptions, which cannot be had here.
 */
package oracle.modeler.uml.preference;

public class GeneralizationOptions {
}
