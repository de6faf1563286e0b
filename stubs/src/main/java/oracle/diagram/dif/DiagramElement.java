/*
 * Stand-in for JDeveloper's oracle.diagram.dif.DiagramElement: an element of a saved diagram
 * (diagram interchange form).
 */
package oracle.diagram.dif;

public abstract class DiagramElement {
}
