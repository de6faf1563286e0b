/*
 * Stand-in for JDeveloper's oracle.modeler.controller.edit.EditPropertiesHandler, which cannot be had here.
 */
package oracle.modeler.controller.edit;

public interface EditPropertiesHandler {
}
