/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerAddinUtils, which cannot be had here.
 */
package oracle.modeler.addin;

public class ModelerAddinUtils {
}
