/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.MGGraphicNavigator, which cannot be had here.
 */
package oracle.modeler.shape.config;

public class MGGraphicNavigator {
}
