/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.view.VOEntityPanel: the view editor's entity usage page: deletes
 * entity usages with their attributes. Deleting a usage that another usage is joined to asks the person
 * (DtuUtil.messageBox answer): only YES deletes.
 */
package oracle.jbo.dt.ui.view;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuUtil;

public class VOEntityPanel {
  private VOEntityPanel() {
  }

  // True when the usages may be deleted.
  public static boolean checkDeleteUsages(JboApplication app, JboView vo, ArrayList<JboEntityUsage> usages,
                                          JboView original) {
    for (JboEntityUsage u : vo.getUsages()) {
      if (!usages.contains(u) && usages.contains(u.getSrcUsage())) {
        String question = "Delete " + u.getSrcUsage().getFullName() + ", the source of " + u.getFullName() + "?";
        return DtuUtil.messageBox(null, question, DtuUtil.YES | DtuUtil.NO, 0) == DtuUtil.YES;
      }
    }
    return true;
  }

  // Removes the usages and the attributes mapped through them; usages joined to them lose the join.
  public static void deleteAction(JboApplication app, JboView vo, ArrayList<JboEntityUsage> usages,
                                  ArrayList<JboEntityUsage> selected, JboView original) {
    for (JboEntityUsage u : usages) {
      for (Object o : new ArrayList(vo.getAttributesList())) {
        if (((JboViewAttr)o).getOwningUsage() == u) {
          vo.removeAttribute((JboViewAttr)o);
        }
      }
      vo.removeUsage(u);
    }
    for (JboEntityUsage u : vo.getUsages()) {
      if (usages.contains(u.getSrcUsage())) {
        u.setSrcUsage(null);
        u.setAssociationEnd(null);
      }
    }
  }
}
