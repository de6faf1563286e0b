/*
 * Stand-in for JDeveloper's oracle.ide.index.IndexManager: hands out the index of a project.
 */
package oracle.ide.index;

import oracle.ide.model.Project;

public class IndexManager {
  private static final IndexManager instance = new IndexManager();

  public static IndexManager getIndexManager() {
    return instance;
  }

  public Index getIndex(Project project) {
    return new Index(project);
  }
}
