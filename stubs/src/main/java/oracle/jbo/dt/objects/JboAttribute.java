/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboAttribute: an attribute of an entity, view or domain, with
 * its Java type (or domain), its column name and column type.
 */
package oracle.jbo.dt.objects;

public class JboAttribute extends JboNamedObject {
  private String type;
  private JboDomain domain;
  private String columnName;
  private String columnType;

  public JboAttribute() {
  }

  public JboObject getAttributeOwner() {
    JboNamedObject owner = getObjectOwner();
    return owner instanceof JboObject ? (JboObject)owner : null;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
    this.domain = null;
    setDirty(true);
  }

  public JboDomain getDomain() {
    return domain;
  }

  // Types the attribute by a domain: the type becomes the domain's class name.
  public void setAndRegisterDomain(JboDomain domain) {
    this.domain = domain;
    this.type = domain != null ? domain.getFullClassName() : null;
    setDirty(true);
  }

  public String getColumnName() {
    return columnName;
  }

  public void setColumnName(String columnName) {
    this.columnName = columnName;
    setDirty(true);
  }

  public String getColumnType() {
    return columnType;
  }

  public void setColumnType(String columnType) {
    this.columnType = columnType;
    setDirty(true);
  }
}
