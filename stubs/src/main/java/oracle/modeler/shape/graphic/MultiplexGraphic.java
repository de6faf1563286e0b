/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.MultiplexGraphic, which cannot be had here.
 */
package oracle.modeler.shape.graphic;

public class MultiplexGraphic {
}
