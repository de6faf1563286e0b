/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboDomain: a domain (a named type for attributes), with, for an
 * object type, its attributes (its column type is not kept).
 */
package oracle.jbo.dt.objects;

public class JboDomain extends JboObject {
  public JboDomain(JboPackage pkg) {
    if (pkg != null) {
      pkg.addChild(this);
    }
  }

  public static String getDefaultNameSuffix(JboApplication app) {
    return defaultNameSuffix(JboDomain.class);
  }

  // The domain's Java class: its full name.
  public String getFullClassName() {
    return getFullName();
  }

  public void setColumnType(String columnType) {
    setDirty(true);
  }
}
