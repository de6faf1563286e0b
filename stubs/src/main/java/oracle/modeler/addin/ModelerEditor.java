/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerEditor: the editor (view) of an open
 * diagram. An interactor pushed on it runs at once (e.g. an in-place edit).
 */
package oracle.modeler.addin;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.ide.editor.Editor;
import oracle.modeler.config.ModelerContext;

public class ModelerEditor extends Editor {
  private final ModelerContext m_context;

  public ModelerEditor(ModelerContext context) {
    m_context = context;
    setContext(context.getIdeContext());
  }

  public ModelerContext getModelerContext() {
    return m_context;
  }

  public void pushInteractor(EditInteractor interactor) {
    interactor.start();
  }
}
