/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.ListShapeMember, which cannot be had here.
 */
package oracle.modeler.shape.graphic;

public class ListShapeMember {
}
