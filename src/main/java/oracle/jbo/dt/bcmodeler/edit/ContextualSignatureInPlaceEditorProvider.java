/*
 * Hands out ContextualSignatureInPlaceEditor instances in place of the inherited signature
 * editors. getInPlaceEditorForGraphic finds the element reference nearest to the edited
 * sub-object. It resolves that reference against the diagram's IDE context, so the editor works on
 * the model object the shape stands for. createEditor passes on the provider's signature helper
 * and auto-reinvoke flag.
 */
package oracle.jbo.dt.bcmodeler.edit;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.edit.SignatureHelper;
import oracle.modeler.shape.edit.SignatureInPlaceEditorProvider;

public class ContextualSignatureInPlaceEditorProvider
  extends SignatureInPlaceEditorProvider
{
  public ContextualSignatureInPlaceEditorProvider(SignatureHelper sigHelper, 
                                                  boolean autoReinvoke) 
  {
    super(sigHelper, autoReinvoke);
  }
  
  public ContextualSignatureInPlaceEditorProvider(SignatureHelper sigHelper) 
  {
    super(sigHelper);
  }
  
  protected InPlaceEditor createEditor(EditInteractor editInteractor, 
                                       InPlaceEditContext initialContext, 
                                       Object editObject) 
  {
    return new ContextualSignatureInPlaceEditor(editInteractor, initialContext, 
                                                isAutoReinvoke(), editObject, 
                                                getSignatureHelper());
  }
  
  public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor,
                                                  InPlaceEditContext ipeCtx) 
  {
    // The reference is used without a null check, so the edited sub-object must sit under a shape
    // that carries an element reference.
    ElementReference ref =
      ElementReferenceManager.getNearestElementReference(ipeCtx.getSubObject());
    Object editObject =
      ref.get(ModelerContext.getContext(editInteractor.getDiagramContext()).getIdeContext());
    return createEditor(editInteractor, ipeCtx, editObject);
  }
}
