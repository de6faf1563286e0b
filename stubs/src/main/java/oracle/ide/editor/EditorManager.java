/*
 * Stand-in for JDeveloper's oracle.ide.editor.EditorManager: hands back
 * the open editor (added by the host when it opens one) of that class on that node; else the opener that the
 * host registered for that editor class opens the node.
 */
package oracle.ide.editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import oracle.ide.Context;

public class EditorManager {
  private static final EditorManager instance = new EditorManager();

  private final List<Editor> editors = new ArrayList<Editor>();
  private final Map<Class<?>, Function<Context, Editor>> openers = new HashMap<Class<?>, Function<Context, Editor>>();

  public static EditorManager getEditorManager() {
    return instance;
  }

  public synchronized Editor openEditor(OpenEditorOptions options) {
    Object node = options.getContext() != null ? options.getContext().getNode() : null;
    for (Editor editor : editors) {
      if (options.getEditorClass().isInstance(editor) && editor.getContext() != null &&
          editor.getContext().getNode() == node) {
        return editor;
      }
    }
    Function<Context, Editor> opener = openers.get(options.getEditorClass());
    return opener != null && node != null ? opener.apply(options.getContext()) : null;
  }

  public synchronized void registerOpener(Class<?> editorClass, Function<Context, Editor> opener) {
    openers.put(editorClass, opener);
  }

  public synchronized void addEditor(Editor editor) {
    if (!editors.contains(editor)) {
      editors.add(editor);
    }
  }

  public synchronized void removeEditor(Editor editor) {
    editors.remove(editor);
  }
}
