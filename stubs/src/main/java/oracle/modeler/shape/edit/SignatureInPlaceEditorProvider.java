/*
 * Stand-in for JDeveloper's oracle.modeler.shape.edit.SignatureInPlaceEditorProvider: gives a
 * SignatureInPlaceEditor of the element that the edited part (or the nearest graphic holding it)
 * refers to.
 */
package oracle.modeler.shape.edit;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class SignatureInPlaceEditorProvider implements InPlaceEditorProvider {
  private final SignatureHelper m_sigHelper;
  private final boolean m_autoReinvoke;

  public SignatureInPlaceEditorProvider(SignatureHelper sigHelper) {
    this(sigHelper, false);
  }

  /** autoReinvoke: the editor opens again after each entry (e.g. to add several members). */
  public SignatureInPlaceEditorProvider(SignatureHelper sigHelper, boolean autoReinvoke) {
    m_sigHelper = sigHelper;
    m_autoReinvoke = autoReinvoke;
  }

  public SignatureHelper getSignatureHelper() {
    return m_sigHelper;
  }

  public boolean isAutoReinvoke() {
    return m_autoReinvoke;
  }

  protected InPlaceEditor createEditor(EditInteractor interactor, InPlaceEditContext context, Object editObject) {
    return new SignatureInPlaceEditor(interactor, context, m_autoReinvoke, editObject, m_sigHelper);
  }

  public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor interactor, InPlaceEditContext context) {
    ElementReference ref = ElementReferenceManager.getNearestElementReference(context.getSubObject());
    ModelerContext mc = ModelerContext.getContext(interactor.getDiagramContext());
    Object obj = ref != null && mc != null ? ref.get(mc.getIdeContext()) : null;
    return obj != null ? createEditor(interactor, context, obj) : null;
  }
}
