/*
 * Stand-in for JDeveloper's oracle.ide.editor.OpenEditorOptions: what is asked to be opened (context, editor class).
 */
package oracle.ide.editor;

import oracle.ide.Context;

public class OpenEditorOptions {
  private final Context context;
  private final Class<?> editorClass;

  public OpenEditorOptions(Context context, Class<?> editorClass) {
    this.context = context;
    this.editorClass = editorClass;
  }

  public Context getContext() {
    return context;
  }

  public Class<?> getEditorClass() {
    return editorClass;
  }

  public void setFlags(int flags) {
  }
}
