/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.view.VOAttributeWizard: the property wizard of a view attribute.
 * Shown attributes are kept; whether the person finishes is a value set beforehand (setFinishAnswer); unset, the
 * wizard is cancelled. Finishing saves the attribute's owner.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuUtil;

public class VOAttributeWizard {
  private static Boolean finishAnswer;
  private static final ArrayList<JboViewAttr> shown = new ArrayList<JboViewAttr>();

  private final JboViewAttr attr;

  public VOAttributeWizard(Frame parent, JboApplication app, JboViewAttr attr) {
    this.attr = attr;
  }

  public static void setFinishAnswer(Boolean finish) {
    finishAnswer = finish;
  }

  public static List<JboViewAttr> getShownAttributes() {
    return new ArrayList<JboViewAttr>(shown);
  }

  // True when finished.
  public boolean showDialog() {
    shown.add(attr);
    if (finishAnswer == null || !finishAnswer.booleanValue()) {
      return false;
    }
    DtuUtil.saveObject(null, attr.getOwningBaseObject(), false, false, false);
    return true;
  }
}
