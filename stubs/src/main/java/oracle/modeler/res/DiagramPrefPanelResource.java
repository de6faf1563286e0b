/*
 * Stand-in for JDeveloper's oracle.modeler.res.DiagramPrefPanelResource, which cannot be had here.
 */
package oracle.modeler.res;

public class DiagramPrefPanelResource {
}
