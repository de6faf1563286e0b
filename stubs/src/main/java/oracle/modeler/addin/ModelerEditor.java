/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerEditor: the editor (view) of an open
 * diagram, and the view of the diagram's IDE context. An interactor pushed on it runs at once
 * (e.g. an in-place edit) and is kept as the current one.
 */
package oracle.modeler.addin;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.ide.editor.Editor;
import oracle.modeler.config.ModelerContext;

public class ModelerEditor extends Editor {
  private final ModelerContext m_context;
  private EditInteractor m_interactor;

  public ModelerEditor(ModelerContext context) {
    m_context = context;
    setContext(context.getIdeContext());
    context.getIdeContext().setView(this);
  }

  public ModelerContext getModelerContext() {
    return m_context;
  }

  public void pushInteractor(EditInteractor interactor) {
    m_interactor = interactor;
    interactor.start();
  }

  /** The interactor last pushed (its editor stays open when a commit was refused). */
  public EditInteractor getInteractor() {
    return m_interactor;
  }
}
