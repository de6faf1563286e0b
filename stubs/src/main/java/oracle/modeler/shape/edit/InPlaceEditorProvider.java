/*
 * Stand-in for JDeveloper's oracle.modeler.shape.edit.InPlaceEditorProvider, which cannot be had here.
 */
package oracle.modeler.shape.edit;

public class InPlaceEditorProvider {
}
