/*
 * Stand-in for JDeveloper's oracle.modeler.dif.EdgeGraphicBridge, which cannot be had here.
 */
package oracle.modeler.dif;

public class EdgeGraphicBridge {
}
