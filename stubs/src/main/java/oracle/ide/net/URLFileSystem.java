/*
 * Stand-in for JDeveloper's oracle.ide.net.URLFileSystem: the in-memory file system; a URL exists when a node
 * is known for it (NodeFactory). Read-only URLs are those marked so.
 */
package oracle.ide.net;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import oracle.ide.model.NodeFactory;

public class URLFileSystem {
  private static final Set<String> readOnly = new HashSet<String>();

  public static boolean exists(URL url) {
    // Node lookup here; JDeveloper checks the file system instead.
    return NodeFactory.find(url) != null;
  }

  public static URL getParent(URL url) {
    if (url == null) {
      return null;
    }
    String s = url.toExternalForm();
    if (s.endsWith("/")) {
      s = s.substring(0, s.length() - 1);
    }
    int slash = s.lastIndexOf('/');
    return slash >= 0 ? URLFactory.newURL(null, s.substring(0, slash + 1)) : null;
  }

  public static synchronized boolean isReadOnly(URL url) {
    return url != null && readOnly.contains(url.toExternalForm());
  }

  public static synchronized void setReadOnly(URL url, boolean ro) {
    if (ro) {
      readOnly.add(url.toExternalForm());
    } else {
      readOnly.remove(url.toExternalForm());
    }
  }
}
