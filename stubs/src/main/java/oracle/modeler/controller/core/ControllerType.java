/*
 * Stand-in for JDeveloper's oracle.modeler.controller.core.ControllerType: names a kind of diagram
 * controller (an action of the manifest).
 */
package oracle.modeler.controller.core;

public class ControllerType {
  private final String m_id;

  public ControllerType(String id) {
    m_id = id;
  }

  public String getId() {
    return m_id;
  }
}
