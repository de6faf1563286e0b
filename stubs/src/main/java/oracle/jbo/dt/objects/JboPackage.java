/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboPackage: a BC package of an application, holding its
 * objects (entities, views, application modules, associations, view links, domains) and its config file.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JboPackage extends JboBaseObject {
  private JboApplication application;
  private final ArrayList<JboBaseObject> objects = new ArrayList<JboBaseObject>();
  private JboConfigFile configFile;
  private boolean readOnly;

  public JboPackage(JboApplication application, String name) {
    this.application = application;
    setName(name);
  }

  public JboApplication getApplication() {
    return application;
  }

  // A package's name is its full dotted name.
  public String getPackageName() {
    return getName();
  }

  public String getFullName() {
    return getName();
  }

  public void addChild(JboBaseObject obj) {
    if (obj.getPackage() != null && obj.getPackage() != this) {
      obj.getPackage().removeChild(obj);
    }
    if (!objects.contains(obj)) {
      objects.add(obj);
    }
    obj.setPackage(this);
    setDirty(true);
  }

  public void removeChild(JboBaseObject obj) {
    if (objects.remove(obj)) {
      obj.setPackage(null);
      setDirty(true);
    }
  }

  public ArrayList<JboBaseObject> getObjectsList() {
    return new ArrayList<JboBaseObject>(objects);
  }

  public List<JboNamedObject> getContainedObjects() {
    return new ArrayList<JboNamedObject>(objects);
  }

  public HashMap<String, JboEntity> getAllEntitiesMap() {
    HashMap<String, JboEntity> map = new HashMap<String, JboEntity>();
    for (JboBaseObject o : objects) {
      if (o instanceof JboEntity) {
        map.put(o.getFullName(), (JboEntity)o);
      }
    }
    return map;
  }

  public JboConfigFile getConfigFile() {
    if (configFile == null) {
      configFile = new JboConfigFile();
    }
    return configFile;
  }

  public boolean isReadOnly() {
    return readOnly;
  }

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
  }

  // Whether the database already has an object (table, view or type) for one of the given entities or domains.
  public boolean tablesExist(ArrayList<JboObject> jboObjects) {
    JboApplication app = getApplication();
    JboConnection db = app != null ? app.getConnection() : null;
    if (db == null) {
      return false;
    }
    for (JboObject o : jboObjects) {
      if (db.getDBObject(JboUtil.getDBObjectName(o)) != null) {
        return true;
      }
    }
    return false;
  }
}
