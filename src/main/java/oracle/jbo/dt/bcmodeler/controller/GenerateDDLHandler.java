/*
 * Generates database DDL for the entities and domains shown in a diagram group. generate resolves
 * each graphic in the group to its model object and keeps entities, plus only those domains that
 * have attributes. It hands the list to a PKDBObjectThread, which runs under a wait dialog. When
 * tables for the objects already exist in their package, the user is asked first and may stop the
 * run.
 */
package oracle.jbo.dt.bcmodeler.controller;

import ilog.views.IlvGraphic;

import java.util.ArrayList;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKDBObjectThread;
import oracle.jbo.dt.ui.pkg.Res;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.util.IsoclassObject;

public class GenerateDDLHandler extends IsoclassObject {
  public GenerateDDLHandler() {
    super();
  }

  public boolean canGenerate(GraphicGrouper grouper, GraphicGrouper.GroupType groupType) {
    // The command is enabled when the grouper reports at least one of this handler's graphics in
    // the requested group; an empty group disables it.
    return grouper.getExtensionGraphics(this, groupType).size() > 0;
  }

  public void generate(Context context, GraphicGrouper grouper, GraphicGrouper.GroupType groupType) {
    
    ArrayList<JboObject> bc4jObjects = new ArrayList<JboObject>();
    
    for (IlvGraphic graphic : grouper.getExtensionGraphics(this, groupType)) {
      ElementReference er = ElementReferenceManager.getElementReference(graphic);
      Object obj = er.get(context);
      if (obj instanceof JboEntity) {
        bc4jObjects.add((JboObject)obj);
      }
      else if (obj instanceof JboDomain) {
        JboDomain dom = (JboDomain)obj;
        if (dom.getAttributesList().size() != 0) ((ArrayList)bc4jObjects).add(dom);
      }
    }
    if (bc4jObjects.size() > 0) {
      // The package of the first collected object is used for the existence check on the whole
      // list.
      JboPackage pkg = bc4jObjects.get(0).getPackage();
      if (pkg != null && pkg.tablesExist(bc4jObjects)) {
        int res = DtuUtil.messageBox(Ide.getMainWindow(), Res.getString(137), 12, 3);
        // Any other answer goes on to generation.
        if (res == 8) return;
      }
      try {
        PKDBObjectThread thread = new PKDBObjectThread(bc4jObjects);
        thread.runWithWaitDialog(Ide.getMainWindow(), Res.getString(184), null, true, false);
        // The summary panel is shown only when the thread reports it finished; exceptions are
        // passed to the IDE feedback manager instead of propagating.
        if (thread.isFinishComplete()) thread.showSummaryPanel(Ide.getMainWindow());
      }
      catch (Exception ex) {
        FeedbackManager.reportException(ex);
      }
    }
  }
}
