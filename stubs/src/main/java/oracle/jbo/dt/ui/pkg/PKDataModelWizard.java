/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.pkg.PKDataModelWizard: the wizard for default data model
 * components of the selected entities and associations. What the person would do is set beforehand: whether
 * to finish (setFinishAnswer; unset, the wizard is cancelled) and the application module to fill
 * (setAppModuleName; unset, none). Finishing makes default view objects and view links (PKEntityThread) in the
 * first selected object's package (else the application's default package).
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Frame;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;

public class PKDataModelWizard {
  private static Boolean finishAnswer;
  private static String appModuleName;

  private final JboApplication app;
  private ArrayList<Object> selected = new ArrayList<Object>();

  public PKDataModelWizard(Frame parent, JboApplication app) {
    this.app = app;
  }

  public static void setFinishAnswer(Boolean finish) {
    finishAnswer = finish;
  }

  public static void setAppModuleName(String name) {
    appModuleName = name;
  }

  public void setSelectedObjects(ArrayList<Object> objects) {
    selected = new ArrayList<Object>(objects);
  }

  // True when finished.
  public boolean showDialog() {
    if (finishAnswer == null || !finishAnswer.booleanValue() || selected.isEmpty()) {
      return false;
    }
    JboBaseObject first = (JboBaseObject)selected.get(0);
    PKEntityThread thread = new PKEntityThread(first.getPackage() != null ? first.getPackage() : app.getPackage(),
                                               selected, true, true, appModuleName);
    thread.run();
    return true;
  }
}
