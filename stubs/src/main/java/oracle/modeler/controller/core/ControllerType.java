/*
 * Stand-in for JDeveloper's oracle.modeler.controller.core.ControllerType: a kind of diagram
 * controller (an action of the manifest).
 */
package oracle.modeler.controller.core;

public class ControllerType {
  public ControllerType(String id) {
  }
}
