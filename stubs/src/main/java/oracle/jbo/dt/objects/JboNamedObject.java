/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboNamedObject: the root of the BC object model, a named
 * object with an owner, a diagram display name, user data, a dirty flag, its IDE node and the change listeners
 * that it tells (a rename is asked of them first).
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.ide.model.Element;
import oracle.jbo.dt.jdevx.JdvObject;

public class JboNamedObject {
  protected String name;
  protected String displayName;
  private JboNamedObject owner;
  private boolean dirty;
  private final HashMap<String, Object> userData = new HashMap<String, Object>();
  private final ArrayList<JboChangeListener> listeners = new ArrayList<JboChangeListener>();
  private Element jboNode;

  public JboNamedObject() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
    dirty = true;
  }

  // Renames after asking the listeners (any may veto), then tells them of the change. A name that another
  // object of the same owner (or package) has is refused.
  public void rename(String newName) throws Exception {
    JboNamedObject scope = owner;
    if (scope == null && this instanceof JboBaseObject) {
      scope = ((JboBaseObject)this).getPackage();
    }
    JboNamedObject other = null;
    if (scope instanceof JboBaseObject) {
      other = ((JboBaseObject)scope).findContainedObjectByName(newName);
    }
    if (other != null && other != this) {
      throw new JboException(newName + " is already the name of " + other.getFullName());
    }
    JboChangeEvent query = new JboChangeEvent(this, JboChangeEvent.EVENT_PRE_NAME_CHANGED);
    for (JboChangeListener l : getJboChangeListeners()) {
      l.objectRenameQuery(query);
    }
    setName(newName);
    fireObjectChanged(JboChangeEvent.EVENT_OBJECT_CHANGED);
  }

  public String getDiagramDisplayName() {
    return displayName;
  }

  public void setDiagramDisplayName(String displayName) {
    this.displayName = displayName;
    dirty = true;
  }

  // The owner's full name and this name: "pkg.Owner.name".
  public String getFullName() {
    return owner != null ? owner.getFullName() + "." + name : name;
  }

  public JboNamedObject getObjectOwner() {
    return owner;
  }

  public void setObjectOwner(JboNamedObject owner) {
    this.owner = owner;
  }

  // The nearest base object up the owner chain (this one if it is a base object).
  public JboBaseObject getOwningBaseObject() {
    JboNamedObject o = this;
    while (o != null && !(o instanceof JboBaseObject)) {
      o = o.owner;
    }
    return (JboBaseObject)o;
  }

  public JboBaseObject getOwningObject() {
    return owner != null ? owner.getOwningBaseObject() : null;
  }

  public Object getUserData(String key) {
    return userData.get(key);
  }

  public void addUserData(String key, Object value) {
    userData.put(key, value);
  }

  public void removeUserData(String key) {
    userData.remove(key);
  }

  public boolean isDirty() {
    return dirty;
  }

  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  // The navigator node of this object: an Element whose data is this object.
  public Element getJboNode() {
    if (jboNode == null) {
      jboNode = JdvObject.createNode(this);
    }
    return jboNode;
  }

  public void addJboChangeListener(JboChangeListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeJboChangeListener(JboChangeListener listener) {
    listeners.remove(listener);
  }

  public ArrayList<JboChangeListener> getJboChangeListeners() {
    return new ArrayList<JboChangeListener>(listeners);
  }

  public void fireObjectChanged(int eventId) {
    JboChangeEvent e = new JboChangeEvent(this, eventId);
    for (JboChangeListener l : getJboChangeListeners()) {
      l.objectChangedAction(e);
    }
  }

  public void fireObjectRemoved() {
    JboChangeEvent e = new JboChangeEvent(this, JboChangeEvent.EVENT_OBJECT_REMOVED);
    for (JboChangeListener l : getJboChangeListeners()) {
      l.objectRemoved(e);
    }
  }

  public String toString() {
    return name;
  }
}
