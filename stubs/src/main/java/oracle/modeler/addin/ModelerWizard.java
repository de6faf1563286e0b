/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerWizard, which cannot be had here.
 */
package oracle.modeler.addin;

public class ModelerWizard {
}
