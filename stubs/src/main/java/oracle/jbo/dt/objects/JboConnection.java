/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboConnection: the project's database connection. The
 * database is a stand-in too: the tables, views and types with their columns that a caller puts in. connect()
 * answers null (as a cancelled connection choice would) until a connection name is set; the Connection it
 * gives unwraps to this JboConnection and runs no SQL.
 */
package oracle.jbo.dt.objects;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class JboConnection {
  public static final String TABLE = "TABLE";
  public static final String VIEW = "VIEW";
  public static final String TYPE = "TYPE";

  private String name;
  private Connection connection;
  private final LinkedHashMap<String, DBObject> dbObjects = new LinkedHashMap<String, DBObject>();

  public JboConnection() {
  }

  // Chooses the connection by name (null: none chosen).
  public void setName(String name) {
    this.name = name;
    if (name == null) {
      connection = null;
    }
  }

  public Connection getConnection() {
    return connection;
  }

  public Connection connect() {
    if (name != null && connection == null) {
      connection = (Connection)Proxy.newProxyInstance(Connection.class.getClassLoader(),
                                                      new Class<?>[] { Connection.class }, new Handler());
    }
    return connection;
  }

  // The JboConnection that gave a Connection (null for any other Connection).
  public static JboConnection of(Connection c) {
    try {
      return c != null && c.isWrapperFor(JboConnection.class) ? c.unwrap(JboConnection.class) : null;
    }
    catch (SQLException e) {
      return null;
    }
  }

  // The database: objects by name, the case of the name not counting.

  public DBObject addDBObject(String objectName, String kind) {
    DBObject o = new DBObject(objectName, kind);
    dbObjects.put(objectName.toUpperCase(), o);
    return o;
  }

  public DBObject getDBObject(String objectName) {
    return objectName != null ? dbObjects.get(objectName.toUpperCase()) : null;
  }

  public void removeDBObject(String objectName) {
    dbObjects.remove(objectName.toUpperCase());
  }

  public List<DBObject> getDBObjects() {
    return new ArrayList<DBObject>(dbObjects.values());
  }

  public static final class DBObject {
    private final String name;
    private final String kind;
    private final ArrayList<Column> columns = new ArrayList<Column>();

    DBObject(String name, String kind) {
      this.name = name;
      this.kind = kind;
    }

    public String getName() {
      return name;
    }

    // TABLE, VIEW or TYPE.
    public String getKind() {
      return kind;
    }

    // references: the table that the column refers to (a foreign key), or null.
    public DBObject addColumn(String columnName, String sqlType, boolean primaryKey, boolean notNull,
                              String references) {
      columns.add(new Column(columnName, sqlType, primaryKey, notNull, references));
      return this;
    }

    public List<Column> getColumns() {
      return new ArrayList<Column>(columns);
    }
  }

  public static final class Column {
    private final String name;
    private final String type;
    private final boolean primaryKey;
    private final boolean notNull;
    private final String references;

    Column(String name, String type, boolean primaryKey, boolean notNull, String references) {
      this.name = name;
      this.type = type;
      this.primaryKey = primaryKey;
      this.notNull = notNull;
      this.references = references;
    }

    public String getName() {
      return name;
    }

    public String getType() {
      return type;
    }

    public boolean isPrimaryKey() {
      return primaryKey;
    }

    public boolean isNotNull() {
      return notNull;
    }

    public String getReferences() {
      return references;
    }
  }

  private final class Handler implements InvocationHandler {
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      String m = method.getName();
      if ("unwrap".equals(m) && ((Class<?>)args[0]).isInstance(JboConnection.this)) {
        return JboConnection.this;
      }
      if ("isWrapperFor".equals(m)) {
        return ((Class<?>)args[0]).isInstance(JboConnection.this);
      }
      // isClosed() stays false even after close(), which does nothing here; a JDBC Connection
      // reports true once it has been closed.
      if ("isClosed".equals(m)) {
        return Boolean.FALSE;
      }
      if ("close".equals(m)) {
        return null;
      }
      if ("equals".equals(m)) {
        return proxy == args[0];
      }
      if ("hashCode".equals(m)) {
        return System.identityHashCode(proxy);
      }
      if ("toString".equals(m)) {
        return "Connection " + name;
      }
      throw new SQLFeatureNotSupportedException("The stand-in database runs no SQL: " + m);
    }
  }
}
