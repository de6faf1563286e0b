/*
 * Stand-in for JDeveloper's oracle.ide.index.Index: the index of one project; the "file.all" query answers
 * every file (node) of the project.
 */
package oracle.ide.index;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class Index {
  private final Project project;
  private boolean released;

  Index(Project project) {
    this.project = project;
  }

  public Collection<QueryResult> blockingQueryEx(QueryCriteria criteria) {
    if (released) {
      throw new IllegalStateException("index released");
    }
    List<QueryResult> results = new ArrayList<QueryResult>();
    if (criteria.get("file.all") != null && project != null) {
      for (Node node : project.getChildren()) {
        if (node.getURL() != null) {
          results.add(new QueryResult(node.getURL()));
        }
      }
    }
    return results;
  }

  public void release() {
    released = true;
  }
}
