/*
 * Stand-in for JDeveloper's oracle.modeler.controller.edit.EditInlineHandler: a config's extension
 * that starts the in-place edit of a part of one of its graphics.
 */
package oracle.modeler.controller.edit;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.interaction.InPlaceEditor;

public interface EditInlineHandler {
  /** Edits the part of the graphic (null: its name); answers the editor, or null if none. */
  InPlaceEditor editInline(IlvGraphic graphic, IlvGraphic part);
}
