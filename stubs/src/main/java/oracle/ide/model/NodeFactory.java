/*
 * Stand-in for JDeveloper's oracle.ide.model.NodeFactory: keeps the nodes by URL; finds one or creates it,
 * of the node class registered for the file suffix (plain Node otherwise).
 */
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class NodeFactory {
  private static final Map<String, Node> nodes = new HashMap<String, Node>();
  private static final Map<String, Class<? extends Node>> nodeClasses = new HashMap<String, Class<? extends Node>>();

  public static synchronized void registerNodeClass(String suffix, Class<? extends Node> nodeClass) {
    nodeClasses.put(suffix, nodeClass);
  }

  public static synchronized Node find(URL url) {
    return url != null ? nodes.get(url.toExternalForm()) : null;
  }

  public static Node findOrCreate(URL url) throws Exception {
    Class<? extends Node> nodeClass = null;
    if (url != null) {
      String file = url.getPath();
      int dot = file.lastIndexOf('.');
      synchronized (NodeFactory.class) {
        nodeClass = dot >= 0 ? nodeClasses.get(file.substring(dot + 1)) : null;
      }
    }
    return findOrCreate(nodeClass != null ? nodeClass : Node.class, url);
  }

  public static synchronized Node findOrCreate(Class<? extends Node> nodeClass, URL url) throws Exception {
    if (url == null) {
      throw new IllegalArgumentException("no URL");
    }
    Node node = nodes.get(url.toExternalForm());
    if (node == null) {
      node = nodeClass.newInstance();
      node.setURL(url);
      nodes.put(url.toExternalForm(), node);
    }
    return node;
  }
}
