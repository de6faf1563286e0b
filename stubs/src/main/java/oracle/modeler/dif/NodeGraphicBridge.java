/*
 * Stand-in for JDeveloper's oracle.modeler.dif.NodeGraphicBridge, which cannot be had here.
 */
package oracle.modeler.dif;

public class NodeGraphicBridge {
}
