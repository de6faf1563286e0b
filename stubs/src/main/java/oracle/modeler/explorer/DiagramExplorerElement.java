/*
 * Stand-in for JDeveloper's oracle.modeler.explorer.DiagramExplorerElement, which cannot be had here.
 */
package oracle.modeler.explorer;

public class DiagramExplorerElement {
}
