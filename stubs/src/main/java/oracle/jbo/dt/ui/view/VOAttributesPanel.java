/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.view.VOAttributesPanel: the view editor's attribute page: makes a
 * new (SQL-calculated) attribute and deletes attributes. Deleting attributes that view links use asks the
 * person (DtuUtil.messageBox answer): anything but YES aborts.
 */
package oracle.jbo.dt.ui.view;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuUtil;

public class VOAttributesPanel {
  private VOAttributesPanel() {
  }

  // A new attribute of the view (not yet added to it), not mapped to an entity: its alias is the column.
  public static JboViewAttr createNewAttribute(JboView vo, String name, String columnName, String type,
                                               ArrayList attrs) {
    JboViewAttr attr = new JboViewAttr();
    attr.setObjectOwner(vo);
    attr.setName(name);
    attr.setType(type);
    attr.setColumnName(columnName);
    attr.setAliasName(columnName);
    return attr;
  }

  // True to abort: some attributes are used by view link ends, and the person does not answer YES.
  public static boolean abortDeleteAttributes(JboView vo, JboView original, ArrayList<JboAttribute> attrs) {
    JboApplication app = vo.getApplication();
    ArrayList<String> users = new ArrayList<String>();
    if (app != null) {
      for (JboViewLink link : app.getAllViewLinksMap().values()) {
        for (JboAttribute a : attrs) {
          if (link.getSrcEnd().getAttributesList().contains(a) || link.getDstEnd().getAttributesList().contains(a)) {
            users.add(link.getFullName());
            break;
          }
        }
      }
    }
    if (users.isEmpty()) {
      return false;
    }
    StringBuilder sb = new StringBuilder("Delete attributes used by");
    for (String u : users) {
      sb.append(' ').append(u);
    }
    return DtuUtil.messageBox(null, sb.append('?').toString(), DtuUtil.YES | DtuUtil.NO, 0) != DtuUtil.YES;
  }

  // An attribute for a primary key attribute of its entity usage may go only when no other attribute of that
  // usage stays.
  public static boolean canDeleteAttrPKCheck(JboView vo, JboViewAttr attr) {
    if (attr.getEntityAttr() == null || !attr.getEntityAttr().isPrimaryKey() || attr.getOwningUsage() == null) {
      return true;
    }
    for (Object o : vo.getAttributesList()) {
      JboViewAttr other = (JboViewAttr)o;
      if (other != attr && other.getOwningUsage() == attr.getOwningUsage() &&
          (other.getEntityAttr() == null || !other.getEntityAttr().isPrimaryKey())) {
        return false;
      }
    }
    return true;
  }

  public static void deleteViewAttribute(JboView vo, JboViewAttr attr, boolean expertMode) {
    vo.removeAttribute(attr);
  }
}
