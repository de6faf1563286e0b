/*
 * Stand-in for JDeveloper's oracle.modeler.controller.select.SelectionType: a config's extension
 * for the type its graphics have for "select all of this type"; nothing asks for it here.
 */
package oracle.modeler.controller.select;

public interface SelectionType {
}
