/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.ListShape, which cannot be had here.
 */
package oracle.modeler.shape.graphic;

public class ListShape {
}
