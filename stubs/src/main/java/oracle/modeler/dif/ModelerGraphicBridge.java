/*
 * Stand-in for JDeveloper's oracle.modeler.dif.ModelerGraphicBridge, which cannot be had here.
 */
package oracle.modeler.dif;

public class ModelerGraphicBridge {
}
