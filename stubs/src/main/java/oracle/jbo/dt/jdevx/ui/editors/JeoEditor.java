/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.ui.editors.JeoEditor: opens the overview editor of a BC object;
 * here the opened objects are kept, in order.
 */
package oracle.jbo.dt.jdevx.ui.editors;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.dt.objects.JboNamedObject;

public class JeoEditor {
  private static final ArrayList<JboNamedObject> opened = new ArrayList<JboNamedObject>();

  private JeoEditor() {
  }

  public static void openEditor(JboNamedObject obj) {
    opened.add(obj);
  }

  public static List<JboNamedObject> getOpenedObjects() {
    return new ArrayList<JboNamedObject>(opened);
  }
}
