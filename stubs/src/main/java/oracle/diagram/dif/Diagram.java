/*
 * Stand-in for JDeveloper's oracle.diagram.dif.Diagram, which cannot be had here.
 */
package oracle.diagram.dif;

public class Diagram {
}
