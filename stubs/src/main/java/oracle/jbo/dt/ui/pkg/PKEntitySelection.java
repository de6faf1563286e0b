/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.pkg.PKEntitySelection: a database table or view chosen to make a
 * BC object from (an entity for a table, a read-only view object for a view), and the name for that object.
 */
package oracle.jbo.dt.ui.pkg;

public class PKEntitySelection {
  private final String dbObjectName;
  private final String objectName;

  // objectName null: the Java name of the database object.
  public PKEntitySelection(String dbObjectName, String objectName) {
    this.dbObjectName = dbObjectName;
    this.objectName = objectName;
  }

  public String getDBObjectName() {
    return dbObjectName;
  }

  public String getObjectName() {
    return objectName;
  }
}
