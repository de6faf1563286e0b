/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerNode, which cannot be had here.
 */
package oracle.modeler.addin;

public class ModelerNode {
}
