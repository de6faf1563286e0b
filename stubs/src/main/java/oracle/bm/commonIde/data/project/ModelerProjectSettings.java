/*
 * Stand-in for JDeveloper's oracle.bm.commonIde.data.project.ModelerProjectSettings: a project's
 * modeler settings, kept per project; the modelers path holds the diagram root folders that the
 * caller adds.
 */
package oracle.bm.commonIde.data.project;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;

public class ModelerProjectSettings {
  private static final Map<Project, ModelerProjectSettings> s_settings = new WeakHashMap<Project, ModelerProjectSettings>();

  private final ModelersPath m_modelersPath = new ModelersPath();

  public static synchronized ModelerProjectSettings getSettings(Project project) {
    ModelerProjectSettings settings = s_settings.get(project);
    if (settings == null) {
      settings = new ModelerProjectSettings();
      s_settings.put(project, settings);
    }
    return settings;
  }

  public static void ensureSettings(Project project) {
    getSettings(project);
  }

  public ModelersPath getModelersPath() {
    return m_modelersPath;
  }

  /** The folders under which a project's diagrams are kept. */
  public static class ModelersPath {
    private final List<URL> m_entries = new ArrayList<URL>();

    public void add(URL entry) {
      m_entries.add(entry);
    }

    public URL getFirstEntry() {
      return m_entries.isEmpty() ? null : m_entries.get(0);
    }

    /** The path of the URL below the first entry that contains it, or null. */
    public String toRelativePath(URL url) {
      String path = url.toString();
      for (URL entry : m_entries) {
        String root = entry.toString();
        if (!root.endsWith("/")) {
          root += "/";
        }
        if ((path + "/").startsWith(root)) {
          return path.length() < root.length() ? "" : path.substring(root.length());
        }
      }
      return null;
    }
  }
}
