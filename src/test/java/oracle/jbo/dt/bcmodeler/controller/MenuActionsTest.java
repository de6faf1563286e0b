package oracle.jbo.dt.bcmodeler.controller;

import static org.junit.Assert.*;

import ilog.views.*;

import java.util.*;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.objects.*;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.*;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.controller.core.BatchSelectionController;

import org.junit.Test;

public class MenuActionsTest {
  private static BatchSelectionController action(String id) {
    return (BatchSelectionController)IdeAction.get(Ide.findOrCreateCmdID("oracle.jbo.dt.bcmodeler." + id)).getController();
  }

  @Test
  public void scratch() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    IlvGraphic dom = f.place("BC4JDomain", null, "Money");
    IlvGraphic vo = f.place("ViewObject", null, "DeptView");
    IlvLinkImage as = f.draw("BC4JAssociation", dept, emp, "DeptEmp");
    System.out.println(f.element(dept) + " " + f.element(dom) + " " + f.element(as));
    System.out.println(action("DbObjDiagram").update(f.context.getIdeContext()) + " " + action("DbObjSelection").update(f.context.getIdeContext()));
    action("DbObjDiagram").handleEvent(f.context.getIdeContext());
    JboConnection db = f.app.getConnection();
    for (JboConnection.DBObject o : db.getDBObjects()) System.out.println(o.getName() + " " + o.getColumns());
    System.out.println(DtuUtil.getMessages());
    oracle.jbo.dt.ui.pkg.PKDataModelWizard.setFinishAnswer(true);
    select(f, dept, emp, as, vo);
    System.out.println(action("DefBOSelection").update(f.context.getIdeContext()) + " " + action("DefBODiagram").update(f.context.getIdeContext()));
    action("DefBOSelection").handleEvent(f.context.getIdeContext());
    System.out.println(f.pkg.getContainedObjects());
    IlvGraphic am = f.place("ApplicationModule", null, "AM");
    select(f, am);
    oracle.ide.Context c = f.context.getIdeContext();
    List<oracle.ide.model.Element> els = new ArrayList<oracle.ide.model.Element>();
    for (IlvGraphic g : new GraphicGrouper(f.context).getGraphics(GraphicGrouper.GroupType.MAIN_SELECTION))
      els.addAll(Arrays.asList(ModelerConfig.getConfig(g).getExtension(oracle.diagram.framework.selection.IdeSelectablePlugin.class).getIdeSelection(f.context.getDiagramContext(), g)));
    c.setSelection(els.toArray(new oracle.ide.model.Element[0]));
    System.out.println(oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory.startTester(c, new ArrayList()));
    for (Throwable t : FeedbackManager.getReportedExceptions()) t.printStackTrace();
  }

  private static void select(DiagramFixture f, IlvGraphic... graphics) {
    IlvManager top = f.context.getExtension(IlvManager.class);
    top.deSelectAll(false);
    for (IlvGraphic g : graphics) ((IlvManager)g.getGraphicBag()).setSelected(g, true, false);
  }
}
