/*
 * Stand-in for JDeveloper's oracle.modeler.controller.select.DefaultSelectionType, which cannot be had here.
 */
package oracle.modeler.controller.select;

public class DefaultSelectionType {
}
