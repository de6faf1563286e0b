/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboEntity: an entity object with its attributes, its table
 * (DB object name), its keys and the association ends inserted into it (master and detail
 * associations).
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JboEntity extends JboObject {
  private String dbObjectName;
  private boolean serviceEntity;
  private final ArrayList<JboKey> keys = new ArrayList<JboKey>();
  private final ArrayList<JboAssociationEnd> assocEnds = new ArrayList<JboAssociationEnd>();

  public JboEntity() {
  }

  public static String getDefaultNameSuffix(JboApplication app) {
    return defaultNameSuffix(JboEntity.class);
  }

  public JboConnection getConnection() {
    JboApplication app = getApplication();
    return app != null ? app.getConnection() : null;
  }

  public String getDBObjectName() {
    return dbObjectName;
  }

  public void setDBObjectName(String dbObjectName) {
    this.dbObjectName = dbObjectName;
    setDirty(true);
  }

  public void setAliasName(String aliasName) {
  }

  public boolean isServiceEntity() {
    return serviceEntity;
  }

  public void setServiceEntity(boolean serviceEntity) {
    this.serviceEntity = serviceEntity;
  }

  public boolean hasPersistentAttributes() {
    for (Object a : getAttributesList()) {
      if (((JboEntityAttr)a).isPersistent()) {
        return true;
      }
    }
    return false;
  }

  // Keys

  public void addKey(JboKey key) {
    key.setObjectOwner(this);
    if (!keys.contains(key)) {
      keys.add(key);
    }
    setDirty(true);
  }

  public ArrayList<JboKey> getKeysList() {
    return new ArrayList<JboKey>(keys);
  }

  // The primary key; without one among the keys, a key over the primary key attributes (null if none).
  public JboKey getPrimaryKey() {
    JboKey stored = primaryKeyOfKeys();
    if (stored != null) {
      return stored;
    }
    ArrayList pkAttrs = new ArrayList();
    for (Object a : getExtendedAttributesList()) {
      if (((JboEntityAttr)a).isPrimaryKey()) {
        pkAttrs.add(a);
      }
    }
    if (pkAttrs.isEmpty()) {
      return null;
    }
    JboKey pk = new JboKey();
    pk.setName(getName() + "PK");
    pk.setPrimary(true);
    pk.setAttributesList(pkAttrs);
    pk.setObjectOwner(this);
    return pk;
  }

  private JboKey primaryKeyOfKeys() {
    for (JboKey k : keys) {
      if (k.isPrimary()) {
        return k;
      }
    }
    return null;
  }

  // The keys of the super entities and this entity's own; without primary keys unless asked.
  public ArrayList getExtendedKeysList(boolean includePrimary) {
    ArrayList<JboKey> all = new ArrayList<JboKey>();
    JboBaseObject sup = getSuperObjectNoException(this);
    if (sup instanceof JboEntity && sup != this) {
      all.addAll(((JboEntity)sup).getExtendedKeysList(includePrimary));
    }
    for (JboKey k : keys) {
      if (includePrimary || !k.isPrimary()) {
        all.add(k);
      }
    }
    return all;
  }

  // A copy of a (super entity's) key for this entity, over this entity's attributes of the same names.
  public JboKey createKeyFromExtendedKey(JboKey key) {
    JboKey copy = new JboKey();
    copy.setName(getUniqueChildName(key.getName()));
    copy.setDBObjectName(key.getDBObjectName());
    copy.setPrimary(key.isPrimary());
    copy.setUnique(key.isUnique());
    copy.setNotNull(key.isNotNull());
    ArrayList attrs = new ArrayList();
    ArrayList mine = getExtendedAttributesList();
    for (Object a : key.getAttributesList()) {
      for (Object m : mine) {
        if (((JboNamedObject)m).getName().equals(((JboNamedObject)a).getName())) {
          attrs.add(m);
        }
      }
    }
    copy.setAttributesList(attrs);
    addKey(copy);
    return copy;
  }

  // Makes the primary key from the primary key attributes; foreign keys come from the database's references.
  public void populateKeys(JboApplication app, boolean primary, boolean foreign) {
    if (primary && primaryKeyOfKeys() == null) {
      ArrayList pkAttrs = new ArrayList();
      for (Object a : getAttributesList()) {
        if (((JboEntityAttr)a).isPrimaryKey()) {
          pkAttrs.add(a);
        }
      }
      if (!pkAttrs.isEmpty()) {
        JboKey pk = new JboKey();
        pk.setName(getUniqueChildName(getName() + "PK"));
        pk.setDBObjectName(dbObjectName != null ? dbObjectName + "_PK" : null);
        pk.setPrimary(true);
        pk.setUnique(true);
        pk.setNotNull(true);
        pk.setAttributesList(pkAttrs);
        addKey(pk);
      }
    }
    if (foreign && app != null && dbObjectName != null) {
      JboConnection.DBObject table = app.getConnection().getDBObject(dbObjectName);
      if (table != null) {
        for (JboConnection.Column c : table.getColumns()) {
          JboNamedObject attr = findAttributeByColumn(c.getName());
          if (c.getReferences() != null && attr != null) {
            JboKey fk = new JboKey();
            fk.setName(getUniqueChildName(getName() + "FK"));
            fk.setDBObjectName(dbObjectName + "_" + c.getName() + "_FK");
            fk.setForeign(true);
            fk.setReferencedKeyName(c.getReferences() + "_PK");
            ArrayList fkAttrs = new ArrayList();
            fkAttrs.add(attr);
            fk.setAttributesList(fkAttrs);
            addKey(fk);
          }
        }
      }
    }
  }

  JboEntityAttr findAttributeByColumn(String column) {
    for (Object a : getAttributesList()) {
      JboEntityAttr attr = (JboEntityAttr)a;
      if (attr.getColumnName() != null && attr.getColumnName().equalsIgnoreCase(column)) {
        return attr;
      }
    }
    return null;
  }

  // A table without a primary key is read by ROWID: the entity gets a RowID primary key attribute.
  public static void addRefAttribute(JboEntity entity, JboApplication app, JboAttributeList attrs) {
    for (Object a : attrs) {
      if (((JboEntityAttr)a).isPrimaryKey()) {
        return;
      }
    }
    JboEntityAttr rowId = new JboEntityAttr();
    rowId.setName("RowID");
    rowId.setColumnName("ROWID");
    rowId.setColumnType("ROWID");
    rowId.setType("oracle.jbo.domain.RowID");
    rowId.setPrimaryKey(true);
    rowId.setNotNull(true);
    rowId.setObjectOwner(entity);
    attrs.add(rowId);
  }

  // Associations for the database references between this entity's table and the tables of the given
  // entities (the referenced table's entity is the source end); they go into the new entity's package.
  public static void createRelatedAssociations(JboEntity entity, HashMap<String, JboEntity> entities) {
    JboApplication app = entity.getApplication();
    if (app == null || entity.getPackage() == null) {
      return;
    }
    JboConnection db = app.getConnection();
    for (JboEntity other : entities.values()) {
      if (other != entity) {
        relate(db, entity, other);
        relate(db, other, entity);
      }
    }
    relate(db, entity, entity);
  }

  private static void relate(JboConnection db, JboEntity detail, JboEntity master) {
    JboConnection.DBObject table = detail.getDBObjectName() != null ? db.getDBObject(detail.getDBObjectName()) : null;
    if (table == null || master.getDBObjectName() == null) {
      return;
    }
    for (JboConnection.Column c : table.getColumns()) {
      JboEntityAttr fkAttr = detail.findAttributeByColumn(c.getName());
      if (fkAttr == null || c.getReferences() == null || !c.getReferences().equalsIgnoreCase(master.getDBObjectName())) {
        continue;
      }
      ArrayList pkAttrs = new ArrayList();
      for (Object a : master.getAttributesList()) {
        if (((JboEntityAttr)a).isPrimaryKey()) {
          pkAttrs.add(a);
        }
      }
      JboAssociation assoc = new JboAssociation();
      JboPackage pkg = detail.getPackage();
      assoc.setName(pkg.getUniqueChildName(master.getName() + detail.getName(), false,
                                          JboAssociation.getDefaultNameSuffix(null)));
      JboAssociationEnd src = assoc.getSrcEnd();
      JboAssociationEnd dst = assoc.getDstEnd();
      src.setOwningEntity(master);
      dst.setOwningEntity(detail);
      src.setName(assoc.getFinderName(src));
      dst.setName(assoc.getFinderName(dst));
      src.setCardinality(c.isNotNull() ? 1 : 0);
      dst.setCardinality(-1);
      src.setAttributesList(pkAttrs);
      ArrayList fk = new ArrayList();
      fk.add(fkAttr);
      dst.setAttributesList(fk);
      src.insertIntoOwningEntity();
      dst.insertIntoOwningEntity();
      pkg.addChild(assoc);
    }
  }

  // Associations

  void addAssociationEnd(JboAssociationEnd end) {
    if (!assocEnds.contains(end)) {
      assocEnds.add(end);
    }
  }

  void removeAssociationEnd(JboAssociationEnd end) {
    assocEnds.remove(end);
  }

  // Associations in which this entity is the master (source end).
  public ArrayList getMasterAssocsList() {
    return assocsOfEnds(true);
  }

  // Associations in which this entity is the detail (destination end).
  public ArrayList getDetailAssocsList() {
    return assocsOfEnds(false);
  }

  public JboAssociation[] getMasterAssocs() {
    ArrayList<JboAssociation> l = assocsOfEnds(true);
    return l.toArray(new JboAssociation[l.size()]);
  }

  public JboAssociation[] getDetailAssocs() {
    ArrayList<JboAssociation> l = assocsOfEnds(false);
    return l.toArray(new JboAssociation[l.size()]);
  }

  private ArrayList<JboAssociation> assocsOfEnds(boolean source) {
    ArrayList<JboAssociation> list = new ArrayList<JboAssociation>();
    for (JboAssociationEnd end : assocEnds) {
      JboAssociation assoc = end.getOwningAssociation();
      if (assoc != null && (source ? assoc.getSrcEnd() : assoc.getDstEnd()) == end && !list.contains(assoc)) {
        list.add(assoc);
      }
    }
    return list;
  }

  public List<JboNamedObject> getContainedObjects() {
    List<JboNamedObject> list = super.getContainedObjects();
    list.addAll(keys);
    list.addAll(assocEnds);
    return list;
  }
}
