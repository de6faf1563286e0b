/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.module.AMDataModelPanel: the application module editor's data
 * model page: removes view object instances and view link instances, after asking the module's change
 * listeners (one may veto).
 */
package oracle.jbo.dt.ui.module;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.util.VetoException;

public class AMDataModelPanel {
  private AMDataModelPanel() {
  }

  public static boolean removeInstanceQuery(JboAppModule am, JboViewLinkUsage vli) {
    return askRemove(am, vli);
  }

  public static boolean removeInstanceQuery(JboAppModule am, JboViewReference voi) {
    return askRemove(am, voi);
  }

  private static boolean askRemove(JboAppModule am, JboNamedObject instance) {
    JboChangeEvent query = new JboChangeEvent(instance, JboChangeEvent.EVENT_OBJECT_REMOVED);
    try {
      for (JboChangeListener l : am.getJboChangeListeners()) {
        l.instanceChangeQuery(query, true);
      }
      return true;
    }
    catch (VetoException e) {
      return false;
    }
  }

  // Removes the view link instance from the module (and from the given list); true when it was there.
  public static boolean deleteViewLinkRef(JboAppModule am, JboAppModule original, JboViewLinkUsage vli,
                                          ArrayList viewRefs, ArrayList vlUsages, boolean quiet) {
    boolean had = am.getViewLinkUsageList().contains(vli);
    am.removeViewLink(vli);
    vlUsages.remove(vli);
    return had;
  }

  // Removes the view object instance and the view link instances that join it; true when it was there.
  public static boolean deleteViewRef(JboAppModule am, JboAppModule original, JboViewReference voi,
                                      ArrayList viewRefs, ArrayList vlUsages) {
    boolean had = am.getViewReferenceList().contains(voi);
    for (JboViewLinkUsage vli : am.getViewLinkUsages()) {
      if (vli.getSrcViewRef() == voi || vli.getDstViewRef() == voi) {
        am.removeViewLink(vli);
        vlUsages.remove(vli);
      }
    }
    am.removeViewReference(voi);
    viewRefs.remove(voi);
    return had;
  }
}
