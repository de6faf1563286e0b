/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.JdvObject: the IDE side of a BC object. Its XML node and its
 * navigator (client) node are one IDE Node: the node of the object's XML file, whose data is the object.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;

public class JdvObject {
  private final JboBaseObject object;

  public JdvObject(JboBaseObject object) {
    this.object = object;
  }

  public Element getXMLNode() {
    return object.getJboNode();
  }

  public Element getClientNode() {
    return object.getJboNode();
  }

  // The node of a BC object (for an attribute, usage or end: in the file of the object that owns it).
  public static Element createNode(JboNamedObject obj) {
    return new JboNode(obj);
  }

  private static final class JboNode extends Node {
    private final JboNamedObject obj;

    JboNode(JboNamedObject obj) {
      this.obj = obj;
    }

    public URL getURL() {
      JboBaseObject bo = obj.getOwningBaseObject();
      return bo != null ? bo.getXMLFileURL() : null;
    }

    public Object getData() {
      return obj;
    }

    public String toString() {
      return obj.getFullName();
    }
  }
}
