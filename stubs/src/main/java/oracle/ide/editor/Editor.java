/*
 * Stand-in for JDeveloper's oracle.ide.editor.Editor: an editor view on the context (node) it was opened for.
 */
package oracle.ide.editor;

import oracle.ide.Context;
import oracle.ide.view.View;

public class Editor extends View {
  private Context context;

  public Context getContext() {
    return context;
  }

  public void setContext(Context context) {
    this.context = context;
  }
}
