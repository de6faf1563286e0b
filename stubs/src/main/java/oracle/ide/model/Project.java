/*
 * Stand-in for JDeveloper's oracle.ide.model.Project: a node that holds the nodes (files) added to it.
 */
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Project extends Node {
  private final List<Node> children = new ArrayList<Node>();

  public Project(URL url) {
    super(url);
  }

  public synchronized void add(Node node) {
    if (node != null && !children.contains(node)) {
      children.add(node);
    }
  }

  public synchronized boolean contains(Node node) {
    return children.contains(node);
  }

  public synchronized List<Node> getChildren() {
    return new ArrayList<Node>(children);
  }
}
