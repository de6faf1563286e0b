/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerHook, which cannot be had here.
 */
package oracle.modeler.addin;

public class ModelerHook {
}
