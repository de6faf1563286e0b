/*
 * Stand-in for JDeveloper's oracle.modeler.shape.edit.SignatureInPlaceEditor: an in-place editor
 * whose text is the signature of the edited element, read and written by a SignatureHelper.
 */
package oracle.modeler.shape.edit;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;

public class SignatureInPlaceEditor extends InPlaceEditor {
  private final Object m_editObject;
  private final SignatureHelper m_sigHelper;
  private String m_cachedSignature;

  public SignatureInPlaceEditor(EditInteractor interactor, InPlaceEditContext context, boolean autoReinvoke,
                                Object editObject, SignatureHelper sigHelper) {
    super(interactor, context, autoReinvoke);
    m_editObject = editObject;
    m_sigHelper = sigHelper;
  }

  public Object getEditObject() {
    return m_editObject;
  }

  public SignatureHelper getSignatureHelper() {
    return m_sigHelper;
  }

  /** The signature last read from the element. */
  protected String getCachedSignature() {
    return m_cachedSignature;
  }

  protected void setCachedSignature(String signature) {
    m_cachedSignature = signature;
  }

  protected String getObjectLabel(IlvGraphic g) {
    m_cachedSignature = m_sigHelper != null ? m_sigHelper.getSignature(m_editObject) : null;
    return m_cachedSignature;
  }

  protected boolean setObjectLabel(IlvGraphic g, String label) {
    return m_sigHelper != null && m_sigHelper.updateSignature(m_editObject, label);
  }
}
