/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboEntityUsage: the use of an entity in a view; it may be
 * joined to a source usage through an association end, and be a read-only reference.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboEntityUsage extends JboNamedObject {
  private JboEntity entity;
  private JboEntityUsage srcUsage;
  private JboAssociationEnd associationEnd;
  private boolean reference;

  public JboEntityUsage() {
  }

  public JboView getOwningView() {
    JboNamedObject owner = getObjectOwner();
    return owner instanceof JboView ? (JboView)owner : null;
  }

  public JboEntity getEntity() {
    return entity;
  }

  public void setEntity(JboEntity entity) {
    this.entity = entity;
    setDirty(true);
  }

  // The usage's name is its alias in the view's query.
  public String getEntityAlias() {
    return getName();
  }

  public JboEntityUsage getSrcUsage() {
    return srcUsage;
  }

  public void setSrcUsage(JboEntityUsage srcUsage) {
    this.srcUsage = srcUsage;
  }

  public JboAssociationEnd getAssociationEnd() {
    return associationEnd;
  }

  public void setAssociationEnd(JboAssociationEnd associationEnd) {
    this.associationEnd = associationEnd;
  }

  public void setUpdateable(boolean updateable) {
  }

  public boolean isReference() {
    return reference;
  }

  public void setReference(boolean reference) {
    this.reference = reference;
  }

  // Adds to ends this usage's entity's ends of the associations between that entity and the other one.
  public void findAllRelatedAssociationEnds(JboEntity other, ArrayList ends) {
    if (entity == null || other == null) {
      return;
    }
    ArrayList assocs = new ArrayList(entity.getMasterAssocsList());
    assocs.addAll(entity.getDetailAssocsList());
    for (Object o : assocs) {
      JboAssociation assoc = (JboAssociation)o;
      JboAssociationEnd src = assoc.getSrcEnd();
      JboAssociationEnd dst = assoc.getDstEnd();
      if (src.getOwningEntity() == entity && dst.getOwningEntity() == other && !ends.contains(src)) {
        ends.add(src);
      }
      else if (dst.getOwningEntity() == entity && src.getOwningEntity() == other && !ends.contains(dst)) {
        ends.add(dst);
      }
    }
  }

  // Whether one of the view attributes is mapped through this usage.
  public boolean hasAttributes(ArrayList viewAttrs) {
    for (Object o : viewAttrs) {
      if (o instanceof JboViewAttr && ((JboViewAttr)o).getOwningUsage() == this) {
        return true;
      }
    }
    return false;
  }

  // Whether every primary key attribute of the entity is mapped through this usage by one of the view attributes.
  public boolean hasPKAttributes(ArrayList viewAttrs) {
    if (entity == null) {
      return false;
    }
    for (Object a : entity.getExtendedAttributesList()) {
      JboEntityAttr attr = (JboEntityAttr)a;
      if (attr.isPrimaryKey() && !maps(viewAttrs, attr)) {
        return false;
      }
    }
    return true;
  }

  private boolean maps(ArrayList viewAttrs, JboEntityAttr attr) {
    for (Object o : viewAttrs) {
      if (o instanceof JboViewAttr && ((JboViewAttr)o).getOwningUsage() == this &&
          ((JboViewAttr)o).getEntityAttr() == attr) {
        return true;
      }
    }
    return false;
  }
}
