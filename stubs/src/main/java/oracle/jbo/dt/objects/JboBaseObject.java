/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboBaseObject: a BC object that has its own file, kept in a
 * package; it has a super object, contained objects found by name, and saving records the save and tells the
 * change listeners.
 */
package oracle.jbo.dt.objects;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jdevx.methods.BcmMethodUtility;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.VetoException;

public class JboBaseObject extends JboNamedObject {
  private static final HashMap<Class<?>, String> nameSuffixes = new HashMap<Class<?>, String>();

  private JboPackage pkg;
  private JboBaseObject superObject;
  private JdvObject sysObject;
  private int saveCount;
  private boolean sourceControlled;

  public JboBaseObject() {
  }

  // The suffix that default names of objects of the given type end with; "" unless one is set.
  public static void setDefaultNameSuffix(Class<? extends JboBaseObject> type, String suffix) {
    nameSuffixes.put(type, suffix);
  }

  protected static String defaultNameSuffix(Class<? extends JboBaseObject> type) {
    String suffix = nameSuffixes.get(type);
    return suffix != null ? suffix : "";
  }

  public JboPackage getPackage() {
    return pkg;
  }

  void setPackage(JboPackage pkg) {
    this.pkg = pkg;
  }

  public JboPackage getContainer() {
    return getPackage();
  }

  public String getPackageName() {
    JboPackage p = getPackage();
    return p != null ? p.getPackageName() : null;
  }

  public JboApplication getApplication() {
    JboPackage p = getPackage();
    return p != null ? p.getApplication() : null;
  }

  // "pkg.Name".
  public String getFullName() {
    String pkgName = getPackageName();
    return pkgName != null && pkgName.length() > 0 ? pkgName + "." + getName() : getName();
  }

  public void movePackage(JboPackage newPackage) {
    if (pkg != null) {
      pkg.removeChild(this);
    }
    newPackage.addChild(this);
    fireObjectChanged(JboChangeEvent.EVENT_OBJECT_CHANGED);
  }

  public JboBaseObject getSuperObject(JboBaseObject requester) {
    return superObject;
  }

  public JboBaseObject getSuperObjectNoException(JboBaseObject requester) {
    return superObject;
  }

  public boolean hasSuperObject() {
    return superObject != null;
  }

  public void setSuperObject(JboBaseObject superObject) {
    this.superObject = superObject;
    setDirty(true);
  }

  // Refuses a super object of another kind or one that would make a cycle; then asks the listeners.
  public void setSuperObjectQuery(JboBaseObject newSuper) throws VetoException {
    if (newSuper != null) {
      if (newSuper.getClass() != getClass()) {
        throw new VetoException(newSuper.getFullName() + " is not a " + getClass().getSimpleName());
      }
      for (JboBaseObject o = newSuper; o != null; o = o.superObject) {
        if (o == this) {
          throw new VetoException(newSuper.getFullName() + " extends " + getFullName());
        }
      }
    }
    JboChangeEvent query = new JboChangeEvent(this, JboChangeEvent.EVENT_OBJECT_CHANGED);
    for (JboChangeListener l : getJboChangeListeners()) {
      l.setSuperObjectQuery(query);
    }
  }

  public JdvObject getSysObject() {
    if (sysObject == null) {
      sysObject = new JdvObject(this);
    }
    return sysObject;
  }

  // Records the save and tells the change listeners.
  public void saveObject(boolean saveAll, boolean refresh) {
    saveCount++;
    setDirty(false);
    fireObjectChanged(JboChangeEvent.EVENT_OBJECT_CHANGED);
  }

  public void saveFileNodes() {
    saveCount++;
    setDirty(false);
  }

  public int getSaveCount() {
    return saveCount;
  }

  // The object's XML file under the application's source root (null without one).
  public URL getXMLFileURL() {
    JboApplication app = getApplication();
    URL root = app != null ? app.getSourceURL() : null;
    if (root == null) {
      return null;
    }
    try {
      return new URL(root, getFullName().replace('.', '/') + ".xml");
    }
    catch (MalformedURLException e) {
      return null;
    }
  }

  // Asks the listeners whether this object may be removed; one of them may veto.
  public void removeObjectQuery() throws VetoException {
    JboChangeEvent query = new JboChangeEvent(this, JboChangeEvent.EVENT_OBJECT_REMOVED);
    for (JboChangeListener l : getJboChangeListeners()) {
      l.objectRemoveQuery(query);
    }
  }

  // Takes the object out of its package and tells the change listeners.
  public void removeObject() {
    if (pkg != null) {
      pkg.removeChild(this);
    }
    fireObjectRemoved();
  }

  // The generated Java files of the object are dropped.
  public void removeObjectSourceFiles(boolean keepCustomCode) {
    BcmMethodUtility.removeJavaClasses(this);
  }

  public void expandJboNode() {
  }

  public boolean isSourceControlled() {
    return sourceControlled;
  }

  public void setSourceControlled(boolean sourceControlled) {
    this.sourceControlled = sourceControlled;
  }

  // Checking out asks the person (DtuUtil.messageBox answer); YES checks the files out.
  public boolean sourceControlCheckOut() {
    if (DtuUtil.messageBox(null, "Check out " + getFullName() + "?", DtuUtil.YES | DtuUtil.NO, 0) == DtuUtil.YES) {
      sourceControlled = false;
      return true;
    }
    return false;
  }

  // The named objects that this one contains (attributes, usages, ends, keys, ...).
  public List<JboNamedObject> getContainedObjects() {
    return new ArrayList<JboNamedObject>();
  }

  public JboNamedObject findContainedObjectByName(String childName) {
    for (JboNamedObject o : getContainedObjects()) {
      if (o.getName() != null && o.getName().equals(childName)) {
        return o;
      }
    }
    return null;
  }

  public String getUniqueChildName(String baseName) {
    return getUniqueChildName(baseName, false, "");
  }

  public String getUniqueChildName(String baseName, boolean ignoreCase) {
    return getUniqueChildName(baseName, ignoreCase, "");
  }

  // baseName + suffix if no contained object has that name, else baseName + n + suffix for the first free n.
  public String getUniqueChildName(String baseName, boolean ignoreCase, String suffix) {
    String s = suffix != null ? suffix : "";
    String candidate = baseName + s;
    for (int i = 1; isChildName(candidate, ignoreCase); i++) {
      candidate = baseName + i + s;
    }
    return candidate;
  }

  private boolean isChildName(String candidate, boolean ignoreCase) {
    for (JboNamedObject o : getContainedObjects()) {
      String n = o.getName();
      if (n != null && (ignoreCase ? n.equalsIgnoreCase(candidate) : n.equals(candidate))) {
        return true;
      }
    }
    return false;
  }
}
