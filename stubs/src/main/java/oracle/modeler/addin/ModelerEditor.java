/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerEditor, which cannot be had here.
 */
package oracle.modeler.addin;

public class ModelerEditor {
}
