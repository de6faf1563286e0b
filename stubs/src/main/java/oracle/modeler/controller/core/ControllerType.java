/*
 * Stand-in for JDeveloper's oracle.modeler.controller.core.ControllerType, which cannot be had here.
 */
package oracle.modeler.controller.core;

public class ControllerType {
}
