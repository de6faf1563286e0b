/*
 * Stand-in for JDeveloper's oracle.diagram.framework.graphic.GraphicPin, which cannot be had here.
 */
package oracle.diagram.framework.graphic;

public class GraphicPin {
}
