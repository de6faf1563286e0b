/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.entity.EOAttributesPanel: the entity editor's attribute page:
 * makes a new attribute and deletes attributes. Deleting attributes that other objects use asks the person
 * (DtuUtil.messageBox answer): anything but YES aborts.
 */
package oracle.jbo.dt.ui.entity;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuUtil;

public class EOAttributesPanel {
  // A new String attribute of the entity (not yet added to it), named after name (unique among attrs), with
  // the database name of that name as column.
  public static JboEntityAttr createNewAttribute(JboApplication app, JboEntity eo, String tableName, String name,
                                                 ArrayList attrs) {
    String attrName = name;
    for (int i = 1; hasName(attrs, attrName); i++) {
      attrName = name + i;
    }
    JboEntityAttr attr = new JboEntityAttr();
    attr.setObjectOwner(eo);
    attr.setName(attrName);
    attr.setType("String");
    attr.setColumnName(JboFileUtil.getDbName(app, attrName));
    return attr;
  }

  private static boolean hasName(ArrayList attrs, String n) {
    if (attrs != null) {
      for (Object o : attrs) {
        if (n.equalsIgnoreCase(((JboNamedObject)o).getName())) {
          return true;
        }
      }
    }
    return false;
  }

  // True to abort: some attributes are used by association ends or view attributes, and the person does not
  // answer YES.
  public static boolean abortDeleteAttributes(JboEntity eo, JboEntity original, ArrayList<JboAttribute> attrs) {
    ArrayList<String> users = usersOf(eo, attrs);
    if (users.isEmpty()) {
      return false;
    }
    StringBuilder sb = new StringBuilder("Delete attributes used by");
    for (String u : users) {
      sb.append(' ').append(u);
    }
    return DtuUtil.messageBox(null, sb.append('?').toString(), DtuUtil.YES | DtuUtil.NO, 0) != DtuUtil.YES;
  }

  private static ArrayList<String> usersOf(JboEntity eo, ArrayList<JboAttribute> attrs) {
    ArrayList<String> users = new ArrayList<String>();
    JboApplication app = eo.getApplication();
    if (app == null) {
      return users;
    }
    for (JboAssociation assoc : app.getAllAssocsMap().values()) {
      for (Object a : attrs) {
        if (assoc.getSrcEnd().getAttributesList().contains(a) || assoc.getDstEnd().getAttributesList().contains(a)) {
          users.add(assoc.getFullName());
          break;
        }
      }
    }
    for (JboView vo : app.getAllViewsMap().values()) {
      for (Object va : vo.getAttributesList()) {
        if (attrs.contains(((JboViewAttr)va).getEntityAttr())) {
          users.add(vo.getFullName());
          break;
        }
      }
    }
    return users;
  }

  // Takes the attributes out of the entity and out of its keys.
  public static void doDeletedButtonAction(JboEntity eo, ArrayList<JboAttribute> attrs) {
    for (JboAttribute a : attrs) {
      eo.removeAttribute(a);
      for (JboKey k : eo.getKeysList()) {
        k.getAttributesList().remove(a);
      }
    }
  }
}
