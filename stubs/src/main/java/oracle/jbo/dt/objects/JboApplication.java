/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboApplication: the BC model of one project. It keeps the
 * packages, finds objects by full name, lists them by kind, and holds the connection (the database stand-in),
 * the type map, the default package and the source root of the object files.
 */
package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class JboApplication extends JboBaseObject {
  private final LinkedHashMap<String, JboPackage> packages = new LinkedHashMap<String, JboPackage>();
  private final JboConnection connection = new JboConnection();
  private final DTTypeMap typeMap = new DTTypeMap();
  private JboPackage defaultPackage;
  private URL sourceURL;

  public JboApplication(String name) {
    setName(name);
  }

  public JboApplication getApplication() {
    return this;
  }

  public String getFullName() {
    return getName();
  }

  public JboConnection getConnection() {
    return connection;
  }

  public DTTypeMap getDTTypeMap() {
    return typeMap;
  }

  public URL getSourceURL() {
    return sourceURL;
  }

  public void setSourceURL(URL sourceURL) {
    this.sourceURL = sourceURL;
  }

  public JboPackage findPackage(String packageName) {
    return packages.get(packageName);
  }

  public JboPackage findOrCreatePackage(String packageName) {
    String n = packageName != null ? packageName : "";
    JboPackage pkg = packages.get(n);
    if (pkg == null) {
      pkg = new JboPackage(this, n);
      packages.put(n, pkg);
      if (defaultPackage == null) {
        defaultPackage = pkg;
      }
    }
    return pkg;
  }

  public JboPackage[] getChildren() {
    return packages.values().toArray(new JboPackage[packages.size()]);
  }

  public List<JboNamedObject> getContainedObjects() {
    return new ArrayList<JboNamedObject>(packages.values());
  }

  // The application's package is its default business package.
  public JboPackage getPackage() {
    return defaultPackage;
  }

  public String getPackageName() {
    return defaultPackage != null ? defaultPackage.getPackageName() : null;
  }

  public void setDefaultBusinessPackage(JboPackage pkg) {
    defaultPackage = pkg;
  }

  public void movePackage(String packageName) {
    setDefaultBusinessPackage(findOrCreatePackage(packageName));
    fireObjectChanged(JboChangeEvent.EVENT_OBJECT_CHANGED);
  }

  // A package by its name, or an object by its full name "pkg.Name".
  public JboNamedObject findObjectByName(String fullName) {
    JboPackage pkg = packages.get(fullName);
    if (pkg != null) {
      return pkg;
    }
    for (JboPackage p : packages.values()) {
      for (JboBaseObject o : p.getObjectsList()) {
        if (o.getFullName().equals(fullName)) {
          return o;
        }
      }
    }
    return null;
  }

  public JboNamedObject findContainedObjectByName(String fullName) {
    return findObjectByName(fullName);
  }

  // All objects of a kind, by full name: "Entity", "ViewObject", "AppModule", "Association", "ViewLink", "Domain".
  public HashMap getAllTypedObjectsMap(String type) {
    return getAllOfType(typeClass(type));
  }

  public HashMap<String, JboEntity> getAllEntitiesMap() {
    return getAllOfType(JboEntity.class);
  }

  public HashMap<String, JboView> getAllViewsMap() {
    return getAllOfType(JboView.class);
  }

  public HashMap<String, JboAssociation> getAllAssocsMap() {
    return getAllOfType(JboAssociation.class);
  }

  public HashMap<String, JboAssociation> getAllAssocs() {
    return getAllAssocsMap();
  }

  public HashMap<String, JboViewLink> getAllViewLinksMap() {
    return getAllOfType(JboViewLink.class);
  }

  public HashMap<String, JboDomain> getAllDomainsMap() {
    return getAllOfType(JboDomain.class);
  }

  private <T extends JboBaseObject> HashMap<String, T> getAllOfType(Class<T> type) {
    HashMap<String, T> map = new HashMap<String, T>();
    if (type == null) {
      return map;
    }
    for (JboPackage p : packages.values()) {
      for (JboBaseObject o : p.getObjectsList()) {
        if (type.isInstance(o)) {
          map.put(o.getFullName(), type.cast(o));
        }
      }
    }
    return map;
  }

  private static Class<? extends JboBaseObject> typeClass(String type) {
    if ("Entity".equals(type)) {
      return JboEntity.class;
    }
    if ("ViewObject".equals(type)) {
      return JboView.class;
    }
    if ("AppModule".equals(type)) {
      return JboAppModule.class;
    }
    if ("Association".equals(type)) {
      return JboAssociation.class;
    }
    if ("ViewLink".equals(type)) {
      return JboViewLink.class;
    }
    if ("Domain".equals(type)) {
      return JboDomain.class;
    }
    return null;
  }
}
