/*
 * Stand-in for JDeveloper's oracle.ide.Ide: keeps the IDE listeners (the host's start calls them),
 * the active workspace and the command ids. There is no main window.
 */
package oracle.ide;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Workspace;

public class Ide {
  private static final List<IdeListener> listeners = new ArrayList<IdeListener>();
  private static final Map<String, Integer> cmdIds = new HashMap<String, Integer>();
  private static Workspace activeWorkspace;

  public static synchronized void addIdeListener(IdeListener listener) {
    if (listener != null && !listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public static synchronized List<IdeListener> getIdeListeners() {
    return new ArrayList<IdeListener>(listeners);
  }

  // No windows here: there is no main window to parent a dialog.
  public static Frame getMainWindow() {
    // JDeveloper returns its main frame here, so callers must also cope with null.
    return null;
  }

  public static Workspace getActiveWorkspace() {
    return activeWorkspace;
  }

  public static void setActiveWorkspace(Workspace workspace) {
    activeWorkspace = workspace;
  }

  public static synchronized int findOrCreateCmdID(String name) {
    Integer id = cmdIds.get(name);
    if (id == null) {
      id = Integer.valueOf(cmdIds.size() + 1);
      cmdIds.put(name, id);
    }
    return id.intValue();
  }
}
