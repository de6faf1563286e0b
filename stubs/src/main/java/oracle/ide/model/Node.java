/*
 * Stand-in for JDeveloper's oracle.ide.model.Node: an in-memory document with a URL and a dirty flag.
 */
package oracle.ide.model;

import java.net.URL;

public class Node implements Element, Locatable {
  private URL url;
  private boolean dirty;

  public Node() {
  }

  public Node(URL url) {
    this.url = url;
  }

  public URL getURL() {
    return url;
  }

  public void setURL(URL url) {
    this.url = url;
  }

  public void markDirty(boolean dirty) {
    this.dirty = dirty;
  }

  public boolean isDirty() {
    return dirty;
  }

  public Object getData() {
    return this;
  }
}
