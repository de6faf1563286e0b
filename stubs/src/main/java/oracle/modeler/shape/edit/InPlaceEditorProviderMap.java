/*
 * Stand-in for JDeveloper's oracle.modeler.shape.edit.InPlaceEditorProviderMap, which cannot be had here.
 */
package oracle.modeler.shape.edit;

public class InPlaceEditorProviderMap {
}
