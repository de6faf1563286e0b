/*
 * Runs menu actions by command id the way the IDE does. The action's controller gets update to set
 * the enabled state and handleEvent to run the action. The selection is set on the diagram's top
 * manager, and the fixture's IDE context is passed to each controller. Results are read from the
 * database objects recorded on the application's connection, from the package's contained objects
 * after the data model wizard, and from the tester starter's answers.
 */
package oracle.jbo.dt.bcmodeler.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Node;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKDataModelWizard;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.edit.EditInlineHandler;

import org.junit.Test;

/**
 * J14, J15: the menu actions of the manifest on the diagram's selection or the whole diagram; J16:
 * the tester started from the diagram.
 */
public class MenuActionsTest {
  private static IdeAction action(String id) {
    // Each id is prefixed with the add-in's command namespace. findOrCreateCmdID returns the same
    // command for the same full id.
    return IdeAction.get(Ide.findOrCreateCmdID("oracle.jbo.dt.bcmodeler." + id));
  }

  /** The IDE asks the controller that the manifest gives the action whether it is enabled. */
  private static boolean enabled(String id, Context ctx) {
    IdeAction action = action(id);
    // update has to run before isEnabled, so that the flag reflects this context rather than an
    // earlier one.
    action.getController().update(action, ctx);
    return action.isEnabled();
  }

  private static boolean run(String id, Context ctx) {
    IdeAction action = action(id);
    // Returns whether the controller handled the event.
    return action.getController().handleEvent(action, ctx);
  }

  /** Sets the diagram's selection. */
  private static Context select(DiagramFixture f, IlvGraphic... graphics) {
    IlvManager top = f.context.getExtension(IlvManager.class);
    // The previous selection is cleared first, so that only the given graphics end up selected.
    top.deSelectAll(false);
    for (IlvGraphic g : graphics) {
      top.setSelected(g, true, false);
    }
    return f.context.getIdeContext();
  }

  private static void addAttribute(IlvGraphic node, String text) {
    EditInteractor.setTypedText(text);
    IlvGraphic list = ((IlvGraphicBag)node).getObject("AttributeCompartment");
    ModelerConfig.getConfig(node).getExtension(EditInlineHandler.class).editInline(node, ((IlvGraphicBag)list).getObject("CreateAttribute"));
  }

  private static List<String> dbObjects(DiagramFixture f) {
    List<String> names = new ArrayList<String>();
    for (JboConnection.DBObject o : f.app.getConnection().getDBObjects()) {
      // Each entry has the form name, space, kind, for example "DEPT TABLE".
      names.add(o.getName() + " " + o.getKind());
    }
    return names;
  }

  @Test
  public void databaseObjectsForTheSelection() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    f.place("EntityObject", null, "Emp");
    IlvGraphic vo = f.place("ViewObject", null, "DeptView");
    Context ctx = select(f, dept, vo);
    assertEquals("Database Objects", action("DbObjSelection").getName());
    assertTrue(enabled("DbObjSelection", ctx));
    assertTrue(run("DbObjSelection", ctx));
    // Only the selected entity Dept yields a table. Emp is not selected, and the view object adds
    // nothing.
    assertEquals(Arrays.asList("DEPT TABLE"), dbObjects(f));
  }

  @Test
  public void databaseObjectsForTheDiagram() throws Exception {
    DiagramFixture f = new DiagramFixture();
    f.place("EntityObject", null, "Dept");
    f.place("EntityObject", null, "Emp");
    f.place("BC4JDomain", null, "Money");
    addAttribute(f.place("BC4JDomain", null, "Rate"), "value : Integer");
    IlvGraphic vo = f.place("ViewObject", null, "DeptView");
    // DEPT is recorded before the run so that the diagram action finds an existing table.
    f.app.getConnection().addDBObject("DEPT", JboConnection.TABLE);
    // a selection without entity or domain offers nothing
    Context ctx = select(f, vo);
    assertFalse(enabled("DbObjSelection", ctx));
    assertTrue(enabled("DbObjDiagram", ctx));
    // the tables exist: asked first, and "no" stops
    int asked = DtuUtil.getMessages().size();
    // With no answer set, the run adds one message and leaves the list as it was.
    run("DbObjDiagram", ctx);
    assertEquals(asked + 1, DtuUtil.getMessages().size());
    assertEquals(Arrays.asList("DEPT TABLE"), dbObjects(f));
    DtuUtil.setMessageBoxAnswer(DtuUtil.YES);
    try {
      // The YES answer is reset in the finally block even if the run throws.
      run("DbObjDiagram", ctx);
    }
    finally {
      DtuUtil.setMessageBoxAnswer(null);
    }
    // Emp gets a table and Rate, the domain with one attribute, gets a type. Money, which has no
    // attribute, adds nothing.
    assertEquals(Arrays.asList("DEPT TABLE", "EMP TABLE", "RATE TYPE"), dbObjects(f));
  }

  @Test
  public void defaultDataModelComponents() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    f.place("EntityObject", null, "Loc");
    IlvGraphic assoc = f.draw("BC4JAssociation", dept, emp, "DeptEmp");
    IlvGraphic vo = f.place("ViewObject", null, "Summary");
    int reported = FeedbackManager.getReportedExceptions().size();
    Context ctx = select(f, vo);
    assertFalse(enabled("DefBOSelection", ctx));
    // the wizard cancelled: nothing
    assertTrue(run("DefBODiagram", ctx));
    assertEquals(5, f.pkg.getContainedObjects().size());

    ctx = select(f, dept, emp, assoc, vo);
    // The finish answer is reset in the finally block even if the run fails.
    PKDataModelWizard.setFinishAnswer(true);
    try {
      assertTrue(enabled("DefBOSelection", ctx));
      run("DefBOSelection", ctx);
    }
    finally {
      PKDataModelWizard.setFinishAnswer(null);
    }
    // DeptView, EmpView and DeptEmpLink are appended for the selected entities and their
    // association. Loc is not selected and gets no view, and the selected view object Summary adds
    // nothing.
    assertEquals("[Dept, Emp, Loc, DeptEmp, Summary, DeptView, EmpView, DeptEmpLink]", f.pkg.getContainedObjects().toString());
    assertEquals(reported, FeedbackManager.getReportedExceptions().size());
  }

  @Test
  public void testerStartsOnTheSelectedAppModule() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    Context ctx = select(f, am);
    // Starting the tester on the selected module returns that module's BC object.
    assertSame(f.element(am), TesterStarterFactory.startTester(ctx, new ArrayList()));
    // another node's context: nothing
    Context other = new Context(f.workspace, f.project);
    other.setNode(new Node());
    other.setSelection(ctx.getSelection());
    assertNull(TesterStarterFactory.getHandler(ModelerNode.class).canStart(other, f.node, new ArrayList()));
  }
}
