/*
 * Stand-in for JDeveloper's oracle.ide.model.Workspace: a node that holds the projects added to it.
 */
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

public class Workspace extends Node {
  private final List<Project> projects = new ArrayList<Project>();

  public Workspace() {
  }

  public synchronized void add(Project project) {
    if (project != null && !projects.contains(project)) {
      projects.add(project);
    }
  }

  public synchronized List<Project> getProjects() {
    return new ArrayList<Project>(projects);
  }
}
