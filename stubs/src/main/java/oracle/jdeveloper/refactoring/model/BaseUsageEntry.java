/*
 * Stand-in for JDeveloper's oracle.jdeveloper.refactoring.model.BaseUsageEntry: a found usage; holds its project,
 * kind, usage type code and user object.
 */
package oracle.jdeveloper.refactoring.model;

import oracle.ide.model.Project;

public class BaseUsageEntry {
  private final Project project;
  private final int kind;
  private int usageTypeCode;
  private Object userObject;

  public BaseUsageEntry(Project project, int kind) {
    this.project = project;
    this.kind = kind;
  }

  public Project getProject() {
    return project;
  }

  public int getKind() {
    return kind;
  }

  public int getUsageTypeCode() {
    return usageTypeCode;
  }

  public void setUsageTypeCode(int code) {
    usageTypeCode = code;
  }

  public Object getUserObject() {
    return userObject;
  }

  public void setUserObject(Object o) {
    userObject = o;
  }
}
