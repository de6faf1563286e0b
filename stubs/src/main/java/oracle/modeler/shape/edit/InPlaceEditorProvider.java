/*
 * Stand-in for JDeveloper's oracle.modeler.shape.edit.InPlaceEditorProvider: a config's extension
 * that gives the in-place editor for a part of one of its graphics.
 */
package oracle.modeler.shape.edit;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;

public interface InPlaceEditorProvider {
  /** The editor of the context's sub object, or null when it is not edited in place. */
  InPlaceEditor getInPlaceEditorForGraphic(EditInteractor interactor, InPlaceEditContext context);
}
