/*
 * Stand-in for JDeveloper's oracle.diagram.dif.GraphElement, which cannot be had here.
 */
package oracle.diagram.dif;

public class GraphElement {
}
