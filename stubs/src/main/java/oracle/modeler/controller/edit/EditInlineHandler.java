/*
 * Stand-in for JDeveloper's oracle.modeler.controller.edit.EditInlineHandler, which cannot be had here.
 */
package oracle.modeler.controller.edit;

public class EditInlineHandler {
}
