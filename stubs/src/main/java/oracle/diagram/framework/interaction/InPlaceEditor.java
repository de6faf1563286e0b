/*
 * Stand-in for JDeveloper's oracle.diagram.framework.interaction.InPlaceEditor: edits the text of
 * a graphic in place. getText() is what the editor shows first; commit(text) applies the text a
 * person typed (inside beginUndo / endUndo, or abortUndo when it is refused); abort() cancels.
 * Subclasses read and write the text through getObjectLabel / setObjectLabel.
 */
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;

public class InPlaceEditor {
  private static final String TASK_NAME = "Edit";

  private final InPlaceEditContext context;
  private final boolean autoReinvoke;
  private boolean reinvoked;

  public InPlaceEditor(EditInteractor interactor, InPlaceEditContext context, boolean autoReinvoke) {
    this.context = context;
    this.autoReinvoke = autoReinvoke;
  }

  public InPlaceEditContext getContext() {
    return context;
  }

  public String getText() {
    return getObjectLabel(context.getSubObject());
  }

  public boolean commit(String text) {
    IlvGraphic g = context.getSubObject();
    beginUndo(g, text, TASK_NAME);
    boolean done = setObjectLabel(g, text);
    if (done) {
      endUndo(g, text, TASK_NAME);
      if (autoReinvoke) {
        reinvoke(false);
      }
    } else {
      abortUndo(g, text, TASK_NAME);
    }
    return done;
  }

  public void abort() {
  }

  /** Asks for the editor to be opened again (after an error, or to enter the next item). */
  protected void reinvoke(boolean keepText) {
    reinvoked = true;
  }

  public boolean isReinvoked() {
    return reinvoked;
  }

  protected String getObjectLabel(IlvGraphic g) {
    return null;
  }

  protected boolean setObjectLabel(IlvGraphic g, String label) {
    return false;
  }

  protected void beginUndo(IlvGraphic g, String newLabel, String taskName) {
  }

  protected void abortUndo(IlvGraphic g, String newLabel, String taskName) {
  }

  protected void endUndo(IlvGraphic g, String newLabel, String taskName) {
  }
}
