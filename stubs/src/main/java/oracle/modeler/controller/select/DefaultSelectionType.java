/*
 * Stand-in for JDeveloper's oracle.modeler.controller.select.DefaultSelectionType: the selection
 * type given to it (a shape id).
 */
package oracle.modeler.controller.select;

public class DefaultSelectionType implements SelectionType {
  private final Object m_type;

  public DefaultSelectionType(Object type) {
    m_type = type;
  }

  public Object getType() {
    return m_type;
  }
}
