/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel: an editor
 * panel's save of the object it edits (an undoable edit named undoName), handed on to DtuUtil.saveObject.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Component;

import javax.swing.JTable;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;

public class JecTableHeaderPanel {
  private JecTableHeaderPanel() {
  }

  public static boolean saveObject(JboBaseObject obj, Component parent, JTable table, String undoName,
                                   Object oldState, Object newState) {
    return DtuUtil.saveObject(parent, obj, false, false, false, false, undoName);
  }
}
