/*
 * Stand-in for JDeveloper's oracle.modeler.controller.select.DefaultSelectionType: made with the
 * selection type (a shape id); nothing asks for it here.
 */
package oracle.modeler.controller.select;

public class DefaultSelectionType implements SelectionType {
  public DefaultSelectionType(Object type) {
  }
}
