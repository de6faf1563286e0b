/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.entity.EOAttributeWizard: the property wizard of an entity attribute.
 * Shown attributes are kept; whether the person finishes is a value set beforehand (setFinishAnswer); unset, the
 * wizard is cancelled. Finishing saves the attribute's owner.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.ui.main.DtuUtil;

public class EOAttributeWizard {
  private static Boolean finishAnswer;
  private static final ArrayList<JboEntityAttr> shown = new ArrayList<JboEntityAttr>();

  private final JboEntityAttr attr;

  public EOAttributeWizard(Frame parent, JboApplication app, JboEntityAttr attr) {
    this.attr = attr;
  }

  public static void setFinishAnswer(Boolean finish) {
    finishAnswer = finish;
  }

  public static List<JboEntityAttr> getShownAttributes() {
    return new ArrayList<JboEntityAttr>(shown);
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
