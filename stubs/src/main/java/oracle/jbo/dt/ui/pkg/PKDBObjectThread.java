/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.pkg.PKDBObjectThread: generates database objects, run at once (no
 * wait dialog), into the stand-in database of the connection: a table per entity (its persistent attributes'
 * columns; foreign keys from the associations in which it is the detail) and an object type per domain with
 * attributes. An object of the same name is replaced. Without a chosen connection nothing is generated.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Window;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboUtil;

public class PKDBObjectThread {
  private final ArrayList<JboObject> objects;
  private boolean finishComplete;

  public PKDBObjectThread(ArrayList<JboObject> objects) {
    this.objects = new ArrayList<JboObject>(objects);
  }

  public void runWithWaitDialog(Window parent, String title, String message, boolean cancelable, boolean modal) {
    run();
  }

  public void run() {
    JboApplication app = objects.isEmpty() ? null : objects.get(0).getApplication();
    JboConnection db = app != null ? app.getConnection() : null;
    if (db == null || db.connect() == null) {
      return;
    }
    for (JboObject o : objects) {
      String dbName = JboUtil.getDBObjectName(o);
      if (dbName == null) {
        continue;
      }
      db.removeDBObject(dbName);
      if (o instanceof JboEntity) {
        JboConnection.DBObject table = db.addDBObject(dbName, JboConnection.TABLE);
        for (Object a : ((JboEntity)o).getAttributesList()) {
          JboEntityAttr attr = (JboEntityAttr)a;
          if (attr.isPersistent() && attr.getColumnName() != null) {
            table.addColumn(attr.getColumnName(), attr.getColumnType(), attr.isPrimaryKey(), attr.isNotNull(),
                            referencedTable((JboEntity)o, attr));
          }
        }
      }
      else if (o instanceof JboDomain) {
        JboConnection.DBObject type = db.addDBObject(dbName, JboConnection.TYPE);
        for (Object a : o.getAttributesList()) {
          JboAttribute attr = (JboAttribute)a;
          type.addColumn(attr.getColumnName(), attr.getColumnType(), false, false, null);
        }
      }
    }
    finishComplete = true;
  }

  // The master's table when the attribute is on the destination end of one of the entity's associations.
  private static String referencedTable(JboEntity eo, JboEntityAttr attr) {
    for (Object o : eo.getDetailAssocsList()) {
      JboAssociation assoc = (JboAssociation)o;
      JboEntity master = assoc.getSrcEnd().getOwningEntity();
      if (assoc.getDstEnd().getAttributesList().contains(attr) && master != null) {
        return master.getDBObjectName();
      }
    }
    return null;
  }

  public boolean isFinishComplete() {
    return finishComplete;
  }

  public void showSummaryPanel(Window parent) {
  }
}
