/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboEntityAttr: an entity attribute, with primary key and
 * not-null flags, persistence, precision and scale.
 */
package oracle.jbo.dt.objects;

public class JboEntityAttr extends JboAttribute {
  private boolean primaryKey;
  private boolean notNull;
  private boolean persistent = true;
  private int precision;
  private int scale;

  public JboEntityAttr() {
  }

  public JboEntity getOwningEntity() {
    JboNamedObject owner = getObjectOwner();
    return owner instanceof JboEntity ? (JboEntity)owner : null;
  }

  // The table of the owning entity.
  public String getTableName() {
    JboEntity eo = getOwningEntity();
    return eo != null ? eo.getDBObjectName() : null;
  }

  public boolean isPrimaryKey() {
    return primaryKey;
  }

  public void setPrimaryKey(boolean primaryKey) {
    this.primaryKey = primaryKey;
    setDirty(true);
  }

  public boolean isNotNull() {
    return notNull;
  }

  public void setNotNull(boolean notNull) {
    this.notNull = notNull;
    setDirty(true);
  }

  public boolean isPersistent() {
    return persistent;
  }

  public void setPersistent(boolean persistent) {
    this.persistent = persistent;
    setDirty(true);
  }

  public int getPrecision() {
    return precision;
  }

  public void setPrecision(int precision) {
    this.precision = precision;
  }

  public int getScale() {
    return scale;
  }

  public void setScale(int scale) {
    this.scale = scale;
  }

  // A calculated attribute is not persistent but still has a column (a SQL expression).
  public static boolean isCalculatedAttr(JboEntityAttr attr) {
    return attr != null && !attr.isPersistent() && attr.getColumnName() != null;
  }
}
