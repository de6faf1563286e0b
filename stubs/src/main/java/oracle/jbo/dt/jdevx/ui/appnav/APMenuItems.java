/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.ui.appnav.APMenuItems: the BC menu actions of the navigator;
 * here the delete action (command id 20) on the BC objects whose nodes are the context's selection. Deleting
 * asks the person (DtuUtil.messageBox answer): YES deletes what no change listener vetoes.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.util.ArrayList;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.VetoException;

public class APMenuItems {
  public static final int DELETE_CMD_ID = 20;

  private static final APMenuItems instance = new APMenuItems();

  private APMenuItems() {
  }

  public static APMenuItems getInstance() {
    return instance;
  }

  // Sets whether the action is enabled for the context; false when it is not an action of these menus.
  public boolean update(IdeAction action, Context ctx) {
    if (action.getCommandId() != DELETE_CMD_ID) {
      return false;
    }
    ArrayList<JboBaseObject> objects = selectedObjects(ctx);
    boolean enabled = !objects.isEmpty();
    for (JboBaseObject o : objects) {
      if (o.getPackage() != null && o.getPackage().isReadOnly()) {
        enabled = false;
      }
    }
    action.setEnabled(enabled);
    return true;
  }

  public boolean handleEvent(IdeAction action, Context ctx) {
    if (action.getCommandId() != DELETE_CMD_ID) {
      return false;
    }
    ArrayList<JboBaseObject> objects = selectedObjects(ctx);
    if (objects.isEmpty()) {
      return true;
    }
    StringBuilder question = new StringBuilder("Delete");
    for (JboBaseObject o : objects) {
      question.append(' ').append(o.getFullName());
    }
    if (DtuUtil.messageBox(null, question.append('?').toString(), DtuUtil.YES | DtuUtil.NO, 0) != DtuUtil.YES) {
      return true;
    }
    for (JboBaseObject o : objects) {
      try {
        o.removeObjectQuery();
        o.removeObject();
      }
      catch (VetoException e) {
        DtuUtil.vetoExceptionMessageDialog(e.getVetoMessage(), o, null);
      }
    }
    return true;
  }

  // The BC objects (not packages or applications) that the selected elements stand for.
  private static ArrayList<JboBaseObject> selectedObjects(Context ctx) {
    ArrayList<JboBaseObject> objects = new ArrayList<JboBaseObject>();
    Element[] selection = ctx != null ? ctx.getSelection() : null;
    if (selection == null) {
      return objects;
    }
    for (Element e : selection) {
      Object data = e != null ? e.getData() : null;
      if (data instanceof JboBaseObject && !(data instanceof JboPackage) && !(data instanceof JboApplication) &&
          !objects.contains(data)) {
        objects.add((JboBaseObject)data);
      }
    }
    return objects;
  }
}
