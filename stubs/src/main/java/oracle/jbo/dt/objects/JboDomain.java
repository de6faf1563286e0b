/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboDomain: a domain (a named type for attributes), with its
 * column type and, for an object type, its attributes.
 */
package oracle.jbo.dt.objects;

public class JboDomain extends JboObject {
  private String columnType;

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

  public String getColumnType() {
    return columnType;
  }

  public void setColumnType(String columnType) {
    this.columnType = columnType;
    setDirty(true);
  }
}
