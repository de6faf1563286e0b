/*
 * Stand-in for JDeveloper's oracle.ide.model.Node: an in-memory document with a URL, a dirty flag and
 * the read-only state of its URL.
 */
package oracle.ide.model;

import java.net.URL;

import oracle.ide.net.URLFileSystem;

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

  // Read-only when its URL is marked read-only in the file system.
  public boolean isReadOnly() {
    return URLFileSystem.isReadOnly(url);
  }

  public Object getData() {
    return this;
  }
}
