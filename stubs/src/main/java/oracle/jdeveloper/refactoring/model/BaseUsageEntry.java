/*
 * Stand-in for JDeveloper's oracle.jdeveloper.refactoring.model.BaseUsageEntry: a found usage; holds its project
 * and user object.
 */
package oracle.jdeveloper.refactoring.model;

import oracle.ide.model.Project;

public class BaseUsageEntry {
  private final Project project;
  private Object userObject;

  public BaseUsageEntry(Project project, int kind) {
    this.project = project;
  }

  public Project getProject() {
    return project;
  }

  public void setUsageTypeCode(int code) {
  }

  public Object getUserObject() {
    return userObject;
  }

  public void setUserObject(Object o) {
    userObject = o;
  }
}
