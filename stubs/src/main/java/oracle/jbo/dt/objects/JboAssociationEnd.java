/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboAssociationEnd: one end of an association, on an entity,
 * with its accessor name, cardinality, attributes and key; inserting it into its entity makes the association
 * one of the entity's master (source end) or detail (destination end) associations.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboAssociationEnd extends JboNamedObject {
  private JboEntity owningEntity;
  private int cardinality = -1;
  private Integer minCardinality;
  private boolean exposedAccessor = true;
  private boolean cascadeValidation;
  private JboKey key;
  private ArrayList attributes = new ArrayList();

  public JboAssociationEnd() {
  }

  public JboAssociation getOwningAssociation() {
    JboNamedObject owner = getObjectOwner();
    return owner instanceof JboAssociation ? (JboAssociation)owner : null;
  }

  public void setOwningAssociation(JboAssociation assoc) {
    setObjectOwner(assoc);
  }

  public JboEntity getOwningEntity() {
    return owningEntity;
  }

  public JboEntity getOwningEntityNoException() {
    return owningEntity;
  }

  public void setOwningEntity(JboEntity owningEntity) {
    this.owningEntity = owningEntity;
  }

  public JboAssociationEnd getOtherEnd() {
    JboAssociation assoc = getOwningAssociation();
    if (assoc == null) {
      return null;
    }
    return assoc.getSrcEnd() == this ? assoc.getDstEnd() : assoc.getSrcEnd();
  }

  // -1 many, 0 at most one, 1 exactly one.
  public int getCardinality() {
    return cardinality;
  }

  public void setCardinality(int cardinality) {
    this.cardinality = cardinality;
  }

  // Unless set, follows the cardinality: 1 for exactly one, else 0.
  public int getMinCardinality() {
    return minCardinality != null ? minCardinality.intValue() : (cardinality == 1 ? 1 : 0);
  }

  public void setMinCardinality(int minCardinality) {
    this.minCardinality = Integer.valueOf(minCardinality);
  }

  public boolean isExposedAccessor() {
    return exposedAccessor;
  }

  public void setExposedAccessor(boolean exposedAccessor) {
    this.exposedAccessor = exposedAccessor;
  }

  public boolean isCascadeValidation() {
    return cascadeValidation;
  }

  public void setCascadeValidation(boolean cascadeValidation) {
    this.cascadeValidation = cascadeValidation;
  }

  public JboKey getKey() {
    return key;
  }

  public void setKey(JboKey key) {
    this.key = key;
  }

  public ArrayList getAttributesList() {
    return attributes;
  }

  public void setAttributesList(ArrayList attrs) {
    attributes = attrs != null ? new ArrayList(attrs) : new ArrayList();
  }

  // A primary or unique key of the entity over exactly this end's attributes.
  public JboKey findPrimaryKey() {
    if (owningEntity == null) {
      return null;
    }
    for (Object o : owningEntity.getExtendedKeysList(true)) {
      JboKey k = (JboKey)o;
      if ((k.isPrimary() || k.isUnique()) && k.getAttributesList().size() == attributes.size() &&
          k.getAttributesList().containsAll(attributes)) {
        return k;
      }
    }
    return null;
  }

  public void insertIntoOwningEntity() {
    if (owningEntity != null) {
      owningEntity.addAssociationEnd(this);
    }
  }

  public void removeFromOwningEntity(boolean removeAttributes) {
    if (owningEntity != null) {
      owningEntity.removeAssociationEnd(this);
    }
  }
}
