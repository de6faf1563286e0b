/*
 * Stand-in for JDeveloper's oracle.modeler.shape.edit.ModelerEditInteractor: the interactor of an
 * in-place edit on a modeler diagram; its editor comes from the InPlaceEditorProvider of the
 * config of the edited graphic.
 */
package oracle.modeler.shape.edit;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.modeler.config.ModelerConfig;

public class ModelerEditInteractor extends EditInteractor {
  public ModelerEditInteractor(InPlaceEditContext context) {
    super(context);
  }

  protected InPlaceEditor createInPlaceEditor(InPlaceEditContext context) {
    ModelerConfig config = ModelerConfig.getNearestConfig(context.getMainObject());
    InPlaceEditorProvider provider = config != null ? config.getExtension(InPlaceEditorProvider.class) : null;
    return provider != null ? provider.getInPlaceEditorForGraphic(this, context) : null;
  }
}
