/*
 * Stand-in for JDeveloper's oracle.diagram.framework.interaction.EditInteractor: runs one in-place
 * edit. start() gets the editor (createInPlaceEditor, which the modeler's interactor supplies),
 * opens it on its current text and gives it the text a person would type, set beforehand with
 * setTypedText; unset, the edit is cancelled as Escape would.
 */
package oracle.diagram.framework.interaction;

import oracle.diagram.core.context.DiagramContext;

public class EditInteractor {
  private static String typedText;

  private final InPlaceEditContext context;
  private InPlaceEditor editor;

  public EditInteractor(InPlaceEditContext context) {
    this.context = context;
  }

  /** The text the next in-place edit receives (used once); null cancels it. */
  public static synchronized void setTypedText(String text) {
    typedText = text;
  }

  private static synchronized String takeTypedText() {
    String text = typedText;
    typedText = null;
    return text;
  }

  public DiagramContext getDiagramContext() {
    if (context == null) {
      return null;
    }
    return DiagramContext.getDiagramContext(context.getManager() != null ? context.getManager()
                                                                         : context.getMainObject());
  }

  protected InPlaceEditor createInPlaceEditor(InPlaceEditContext context) {
    return null;
  }

  /** Opens the editor and gives it the typed text; answers the editor (null when there is none). */
  public InPlaceEditor start() {
    editor = createInPlaceEditor(context);
    if (editor != null) {
      editor.getText(); // the editor opens showing the current text
      String text = takeTypedText();
      if (text == null) {
        editor.abort();
      } else {
        editor.commit(text);
      }
    }
    return editor;
  }

  public InPlaceEditor getEditor() {
    return editor;
  }
}
