/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.viewlink.VLMainPanel: the view link editor's main page: picks the
 * view attributes that follow an entity association and writes an end of a view link.
 */
package oracle.jbo.dt.ui.viewlink;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;

public class VLMainPanel {
  private VLMainPanel() {
  }

  // Adds to srcList (dstList) the source (destination) view's attributes for the association's source
  // (destination) end attributes.
  public static void adjustForAssociation(JboViewLink link, JboView srcView, JboView dstView, JboAssociation assoc,
                                          ArrayList srcList, ArrayList dstList) {
    if (assoc != null) {
      addViewAttrs(srcView, assoc.getSrcEnd(), srcList);
      addViewAttrs(dstView, assoc.getDstEnd(), dstList);
    }
  }

  private static void addViewAttrs(JboView vo, JboAssociationEnd end, ArrayList list) {
    for (Object a : end.getAttributesList()) {
      for (Object o : vo.getAttributesList()) {
        if (((JboViewAttr)o).getEntityAttr() == a && !list.contains(o)) {
          list.add(o);
        }
      }
    }
  }

  // The end goes on the view with the cardinalities and attributes; its accessor is named accessorName, or
  // after the view. The destination end's accessor is exposed. The link is based on the association.
  public static void saveAttributes(JboViewLink link, JboViewLinkEnd end, JboView view, int cardinality,
                                    ArrayList attrs, int minCardinality, String accessorName,
                                    JboAssociation assoc, boolean isSource) {
    end.setOwningViewLink(link);
    end.setOwningView(view);
    end.setName(accessorName != null ? accessorName : view.getName());
    end.setCardinality(cardinality);
    end.setMinCardinality(minCardinality);
    end.setAttributesList(attrs);
    end.setExposedAccessor(!isSource);
    link.setEntityAssociation(assoc);
  }
}
