/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.MGGraphicNavigator: the keyboard
 * navigator of multiplex graphics; nothing is navigated here.
 */
package oracle.modeler.shape.config;

import oracle.modeler.accessibility.GraphicNavigator;

public class MGGraphicNavigator implements GraphicNavigator {
}
