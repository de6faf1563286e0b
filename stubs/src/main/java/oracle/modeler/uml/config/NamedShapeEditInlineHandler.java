/*
 * Stand-in for JDeveloper's oracle.modeler.uml.config.NamedShapeEditInlineHandler: starts the
 * in-place edit of a part of a shape (its "name" label unless another part is given), with the
 * editor from the InPlaceEditorProvider of the shape's config.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.shape.edit.ModelerEditInteractor;

public class NamedShapeEditInlineHandler implements EditInlineHandler {
  public InPlaceEditor editInline(IlvGraphic graphic, IlvGraphic part) {
    IlvGraphic subObject = part != null ? part
      : graphic instanceof IlvGraphicBag ? ((IlvGraphicBag)graphic).getObject("name") : null;
    if (subObject == null) {
      return null;
    }
    InPlaceEditContext context = new InPlaceEditContext(ManagerUtil.getManager(graphic), graphic, subObject);
    return new ModelerEditInteractor(context).start();
  }
}
