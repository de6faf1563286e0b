/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboViewAttr: a view attribute, mapped to an entity attribute
 * through an entity usage, or a SQL-calculated one (its alias is not kept).
 */
package oracle.jbo.dt.objects;

public class JboViewAttr extends JboAttribute {
  private JboEntityAttr entityAttr;
  private JboEntityUsage owningUsage;

  public JboViewAttr() {
  }

  // A view attribute for an entity attribute: same name, type and column.
  public JboViewAttr(JboEntityAttr entityAttr) {
    this.entityAttr = entityAttr;
    setName(entityAttr.getName());
    if (entityAttr.getDomain() != null) {
      setAndRegisterDomain(entityAttr.getDomain());
    }
    else {
      setType(entityAttr.getType());
    }
    setColumnName(entityAttr.getColumnName());
    setColumnType(entityAttr.getColumnType());
  }

  public JboView getOwningView() {
    JboNamedObject owner = getObjectOwner();
    return owner instanceof JboView ? (JboView)owner : null;
  }

  public JboEntityAttr getEntityAttr() {
    return entityAttr;
  }

  public JboEntityUsage getOwningUsage() {
    return owningUsage;
  }

  public void setOwningUsage(JboEntityUsage owningUsage) {
    this.owningUsage = owningUsage;
    setDirty(true);
  }

  public void setMapped(boolean mapped) {
  }

  public void setAliasName(String aliasName) {
  }
}
