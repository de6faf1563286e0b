/*
 * Stand-in for JDeveloper's oracle.modeler.accessibility.GraphicNavigator, which cannot be had here.
 */
package oracle.modeler.accessibility;

public class GraphicNavigator {
}
