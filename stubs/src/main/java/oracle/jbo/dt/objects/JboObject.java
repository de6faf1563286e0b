/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboObject: a base object with attributes (entity, view,
 * domain); it keeps one attribute list and owns the attributes put into it. Removing an attribute tells the
 * attribute's change listeners.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

public class JboObject extends JboBaseObject {
  private JboAttributeList attributes = new JboAttributeList();

  public JboObject() {
  }

  public JboAttributeList getAttributesList() {
    return attributes;
  }

  public void setAttributesList(JboAttributeList attrs) {
    attributes = attrs != null ? attrs : new JboAttributeList();
    for (Object a : attributes) {
      ((JboAttribute)a).setObjectOwner(this);
    }
    setDirty(true);
  }

  public void addAttribute(JboAttribute attr) {
    attr.setObjectOwner(this);
    if (!attributes.contains(attr)) {
      attributes.add(attr);
    }
    setDirty(true);
  }

  public void removeAttribute(JboAttribute attr) {
    if (attributes.remove(attr)) {
      setDirty(true);
      attr.fireObjectRemoved();
    }
  }

  public int getAttributeCount() {
    return attributes.size();
  }

  // The super object's attributes followed by this object's own.
  public ArrayList getExtendedAttributesList() {
    ArrayList all = new ArrayList();
    JboBaseObject sup = getSuperObjectNoException(this);
    if (sup instanceof JboObject && sup != this) {
      all.addAll(((JboObject)sup).getExtendedAttributesList());
    }
    all.addAll(attributes);
    return all;
  }

  public List<JboNamedObject> getContainedObjects() {
    List<JboNamedObject> list = super.getContainedObjects();
    for (Object a : attributes) {
      list.add((JboNamedObject)a);
    }
    return list;
  }
}
