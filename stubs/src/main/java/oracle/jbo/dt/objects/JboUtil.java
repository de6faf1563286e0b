/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboUtil: reads the stand-in database of a connection: whether
 * a table exists, and entity attributes from a table's columns.
 */
package oracle.jbo.dt.objects;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JboUtil {
  private JboUtil() {
  }

  // Whether the database has a table, view or type of that name.
  public static boolean tableExists(Connection ctn, String name) {
    JboConnection db = JboConnection.of(ctn);
    return db != null && db.getDBObject(name) != null;
  }

  // Oracle keeps unquoted names upper case.
  public static String getCorrectCaseTableName(JboApplication app, String name) {
    return name != null ? name.toUpperCase() : null;
  }

  // The database object of an entity (its table) or of a domain (its type).
  public static String getDBObjectName(JboObject o) {
    if (o instanceof JboEntity) {
      return ((JboEntity)o).getDBObjectName();
    }
    return getCorrectCaseTableName(o.getApplication(), o.getName());
  }

  // Adds to attrs an entity attribute per column of the table (only the named columns if columns is not
  // null): Java name, column name and type, attribute type from the type map (String where the map has none),
  // not-null and, if asked, primary key. A column of an object type gets a domain for that type (made in pkg
  // if missing); the domains made are returned.
  public static ArrayList fillAttributeList(JboApplication app, JboPackage pkg, JboAttributeList attrs,
                                            Connection ctn, String table, boolean primaryKeys, String[] columns) {
    ArrayList<JboDomain> newDomains = new ArrayList<JboDomain>();
    JboConnection db = JboConnection.of(ctn);
    JboConnection.DBObject t = db != null ? db.getDBObject(table) : null;
    if (t == null) {
      return newDomains;
    }
    List<String> wanted = columns != null ? Arrays.asList(columns) : null;
    for (JboConnection.Column c : t.getColumns()) {
      if (wanted != null && !wanted.contains(c.getName())) {
        continue;
      }
      JboEntityAttr attr = new JboEntityAttr();
      attr.setName(uniqueName(attrs, JboFileUtil.getJavaName(app, c.getName(), true, false)));
      attr.setColumnName(c.getName());
      attr.setColumnType(c.getType());
      JboConnection.DBObject type = db.getDBObject(c.getType());
      if (type != null && JboConnection.TYPE.equals(type.getKind()) && pkg != null) {
        attr.setAndRegisterDomain(findOrCreateDomain(app, pkg, db, type, newDomains));
      }
      else {
        String javaType = app != null ? app.getDTTypeMap().columnTypeToAttrType(c.getType()) : null;
        attr.setType(javaType != null ? javaType : "String");
      }
      attr.setNotNull(c.isNotNull() || (primaryKeys && c.isPrimaryKey()));
      attr.setPrimaryKey(primaryKeys && c.isPrimaryKey());
      attrs.add(attr);
    }
    return newDomains;
  }

  private static JboDomain findOrCreateDomain(JboApplication app, JboPackage pkg, JboConnection db,
                                              JboConnection.DBObject type, ArrayList<JboDomain> newDomains) {
    String domainName = JboFileUtil.getJavaName(app, type.getName(), true, false);
    for (JboBaseObject o : pkg.getObjectsList()) {
      if (o instanceof JboDomain && o.getName().equals(domainName)) {
        return (JboDomain)o;
      }
    }
    JboDomain domain = new JboDomain(pkg);
    domain.setName(domainName);
    domain.setColumnType(type.getName());
    for (JboConnection.Column c : type.getColumns()) {
      JboDomainAttr attr = new JboDomainAttr();
      attr.setName(JboFileUtil.getJavaName(app, c.getName(), true, false));
      attr.setColumnName(c.getName());
      attr.setColumnType(c.getType());
      String javaType = app != null ? app.getDTTypeMap().columnTypeToAttrType(c.getType()) : null;
      attr.setType(javaType != null ? javaType : "String");
      domain.addAttribute(attr);
    }
    newDomains.add(domain);
    return domain;
  }

  private static String uniqueName(ArrayList attrs, String base) {
    String candidate = base;
    for (int i = 1; contains(attrs, candidate); i++) {
      candidate = base + i;
    }
    return candidate;
  }

  private static boolean contains(ArrayList attrs, String n) {
    for (Object o : attrs) {
      if (n.equalsIgnoreCase(((JboNamedObject)o).getName())) {
        return true;
      }
    }
    return false;
  }
}
