/*
 * Stand-in for JDeveloper's oracle.modeler.controller.select.SelectionType, which cannot be had here.
 */
package oracle.modeler.controller.select;

public class SelectionType {
}
