/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboKey: a key of an entity (primary, unique or foreign) over
 * some of its attributes, with its database constraint name.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

/**
 * Holds an entity key's primary, foreign, unique and not-null flags, its attributes and its
 * database constraint name; setAttributesList stores a copy, and null gives an empty list.
 */
public class JboKey extends JboNamedObject {
  private String dbObjectName;
  private ArrayList attributes = new ArrayList();
  private boolean primary;
  private boolean foreign;
  private boolean unique;
  private boolean notNull;
  private String referencedKeyName;

  public JboKey() {
  }

  public JboEntity getOwningEntity() {
    JboNamedObject owner = getObjectOwner();
    return owner instanceof JboEntity ? (JboEntity)owner : null;
  }

  public String getDBObjectName() {
    return dbObjectName;
  }

  public void setDBObjectName(String dbObjectName) {
    this.dbObjectName = dbObjectName;
  }

  public ArrayList getAttributesList() {
    return attributes;
  }

  public void setAttributesList(ArrayList attrs) {
    attributes = attrs != null ? new ArrayList(attrs) : new ArrayList();
  }

  public boolean isPrimary() {
    return primary;
  }

  public void setPrimary(boolean primary) {
    this.primary = primary;
  }

  public boolean isForeign() {
    return foreign;
  }

  public void setForeign(boolean foreign) {
    this.foreign = foreign;
  }

  public boolean isUnique() {
    return unique;
  }

  public void setUnique(boolean unique) {
    this.unique = unique;
  }

  public boolean isNotNull() {
    return notNull;
  }

  public void setNotNull(boolean notNull) {
    this.notNull = notNull;
  }

  public void setCascadeDelete(boolean cascadeDelete) {
  }

  public String getReferencedKeyName() {
    return referencedKeyName;
  }

  public void setReferencedKeyName(String referencedKeyName) {
    this.referencedKeyName = referencedKeyName;
  }
}
