/*
 * Stand-in for JDeveloper's oracle.modeler.controller.select.SelectionType: a config's extension
 * naming the type its graphics have for "select all of this type".
 */
package oracle.modeler.controller.select;

public interface SelectionType {
  Object getType();
}
