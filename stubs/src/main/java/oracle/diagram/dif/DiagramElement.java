/*
 * Stand-in for JDeveloper's oracle.diagram.dif.DiagramElement, which cannot be had here.
 */
package oracle.diagram.dif;

public class DiagramElement {
}
