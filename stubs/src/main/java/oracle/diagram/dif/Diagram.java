/*
 * Stand-in for JDeveloper's oracle.diagram.dif.Diagram: the root element of a saved diagram.
 */
package oracle.diagram.dif;

public class Diagram extends GraphElement {
}
