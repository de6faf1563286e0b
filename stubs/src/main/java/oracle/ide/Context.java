/*
 * Stand-in for JDeveloper's oracle.ide.Context: holds the workspace, project, node, view,
 * selection and named properties that are set on it.
 */
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

public class Context {
  private Workspace workspace;
  private Project project;
  private Node node;
  private View view;
  private Element[] selection;
  private final Map<String, Object> properties = new HashMap<String, Object>();

  public Context() {
  }

  public Context(Workspace workspace, Project project) {
    this.workspace = workspace;
    this.project = project;
  }

  // A context of the IDE's present state: the active workspace.
  public static Context newIdeContext() {
    return new Context(Ide.getActiveWorkspace(), null);
  }

  // A context for a node: the active workspace and the project of it that holds the node.
  public static Context newIdeContext(Node node) {
    Workspace ws = Ide.getActiveWorkspace();
    Context context = new Context(ws, null);
    context.setNode(node);
    if (ws != null) {
      for (Project prj : ws.getProjects()) {
        if (prj.contains(node)) {
          context.setProject(prj);
          break;
        }
      }
    }
    return context;
  }

  public Workspace getWorkspace() {
    return workspace;
  }

  public void setWorkspace(Workspace workspace) {
    this.workspace = workspace;
  }

  public Project getProject() {
    return project;
  }

  public void setProject(Project project) {
    this.project = project;
  }

  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public View getView() {
    return view;
  }

  public void setView(View view) {
    this.view = view;
  }

  public Element[] getSelection() {
    return selection;
  }

  public void setSelection(Element[] selection) {
    this.selection = selection;
  }

  public Object getProperty(String name) {
    return properties.get(name);
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }

  public void removeProperty(String name) {
    properties.remove(name);
  }
}
