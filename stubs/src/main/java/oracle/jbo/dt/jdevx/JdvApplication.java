/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.JdvApplication: keeps the BC application of each project; a
 * project with one is a BC project.
 */
package oracle.jbo.dt.jdevx;

import java.util.HashMap;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;

public class JdvApplication {
  private static final HashMap<Project, JboApplication> applications = new HashMap<Project, JboApplication>();

  private JdvApplication() {
  }

  public static synchronized void setApplicationInstance(Project prj, JboApplication app) {
    if (app == null) {
      applications.remove(prj);
    }
    else {
      applications.put(prj, app);
    }
  }

  public static synchronized JboApplication findApplicationInstance(Project prj) {
    return prj != null ? applications.get(prj) : null;
  }

  public static synchronized boolean isJboProject(Project prj) {
    return prj != null && applications.containsKey(prj);
  }
}
