/*
 * Tests that place node shapes through DiagramFixture and check the model objects, labels and save
 * counts that result: entity objects, view objects, application modules, domains, and usages
 * inside containers. User answers come from static hooks: LocateDialog.setChoice answers the
 * element pick, CWAlert.setAnswer answers an alert, and EditInteractor.setTypedText gives the
 * in-place name. The After method clears all three, so one test's answers never reach the next.
 * Each test builds its own fixture, and the table helper adds database tables to the fixture's
 * connection before entities are placed on them.
 */
package oracle.jbo.dt.bcmodeler.config.creator;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.util.alert.CWAlert;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.*;
import oracle.modeler.browse.LocateDialog;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.shape.graphic.SingleLineText;

import org.junit.After;
import org.junit.Test;

public class CreateNodeTest {
  @After
  public void reset() {
    LocateDialog.setChoice(null);
    CWAlert.setAnswer(null);
    EditInteractor.setTypedText(null);
  }

  /**
   * Reads the text of one named part, such as name or package, from a node shape; the shape must
   * be a graphic bag holding a SingleLineText under that part.
   */
  private static String label(IlvGraphic g, String part) {
    return ((SingleLineText)((IlvGraphicBag)g).getObject(part)).getLabel();
  }

  /**
   * Answers the next locate dialog with a reference to the element, so the next usage placed picks
   * that element.
   */
  private static void pick(DiagramFixture f, Object element) {
    ElementReferenceFactory erf = f.context.getExtension(ElementReferenceFactory.class);
    LocateDialog.setChoice(new ElementReference[] { erf.createFromElement(element) });
  }

  private static boolean under(IlvGraphic g, IlvGraphic container) {
    // Walks up the chain of enclosing graphic bags from g. It returns true if container is g
    // itself or any bag above it, and false once the chain ends; a shape removed from the diagram
    // is therefore not under the manager.
    for (Object o = g; o != null; o = ((IlvGraphicBag)o).getGraphicBag()) {
      if (o == container) {
        return true;
      }
    }
    return false;
  }

  /**
   * Adds a table with columns name plus NO and NAME, and, when fkTo is given, a column fkTo plus
   * NO whose last argument is fkTo. For example, EMP with DEPT gives EMPNO, NAME and DEPTNO.
   */
  private static void table(DiagramFixture f, String name, String fkTo) {
    JboConnection.DBObject t = f.app.getConnection().addDBObject(name, JboConnection.TABLE);
    t.addColumn(name + "NO", "NUMBER", true, true, null).addColumn("NAME", "VARCHAR2(14)", false, false, null);
    if (fkTo != null) {
      t.addColumn(fkTo + "NO", "NUMBER", false, false, fkTo);
    }
  }

  @Test
  public void placeAndNameNodes() throws Exception {
    DiagramFixture f = new DiagramFixture();
    int errors = FeedbackManager.getReportedExceptions().size();
    String[][] shapes = { { "EntityObject", "Dept" }, { "ViewObject", "DeptView" },
                          { "ApplicationModule", "HrModule" }, { "BC4JDomain", "Money" } };
    Class<?>[] types = { JboEntity.class, JboView.class, JboAppModule.class, JboDomain.class };
    // shapes and types are parallel arrays read with the same index.
    for (int i = 0; i < shapes.length; i++) {
      IlvGraphic g = f.place(shapes[i][0], null, shapes[i][1]);
      JboBaseObject o = (JboBaseObject)f.element(g);
      assertTrue(shapes[i][0], types[i].isInstance(o));
      assertSame(o, f.app.findObjectByName("model." + shapes[i][1]));
      // Each newly placed object has been saved exactly once; the package's count of 4 below
      // matches the four objects placed.
      assertEquals(1, o.getSaveCount());
      assertEquals(shapes[i][1], label(g, "name"));
      assertEquals("model", label(g, "package"));
    }
    assertEquals(4, f.pkg.getSaveCount());
    // The table name is the entity name upper-cased: Dept gives DEPT.
    assertEquals("DEPT", ((JboEntity)f.app.findObjectByName("model.Dept")).getDBObjectName());
    assertEquals(errors, FeedbackManager.getReportedExceptions().size());
  }

  @Test
  public void logicalModelKeepsTypedNameForDisplay() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvManager mgr = f.context.getExtension(IlvManager.class);
    // Turns on the logical model preference for this diagram's manager before placing anything.
    ModelerConfig.getConfig(mgr).getExtension(PreferencesProvider.class).getPreferenceStore(mgr)
      .setPreferenceValue(BCModelerPreferences.DIAGRAM_LOGICAL_MODEL, true);
    IlvGraphic g = f.place("EntityObject", null, "sales order");
    JboEntity eo = (JboEntity)f.element(g);
    // With that preference on, the typed text sales order becomes the name SalesOrder and the
    // table name SALES_ORDER, while the display name and the label keep the text as typed.
    assertEquals("SalesOrder", eo.getName());
    assertEquals("sales order", eo.getDiagramDisplayName());
    assertEquals("SALES_ORDER", eo.getDBObjectName());
    assertEquals("sales order", label(g, "name"));
  }

  @Test
  public void entityOnExistingTable() throws Exception {
    DiagramFixture f = new DiagramFixture();
    table(f, "DEPT", null);
    JboEntity dept = (JboEntity)f.element(f.place("EntityObject", null, "Dept"));
    assertEquals("DEPT", dept.getDBObjectName());
    // Based on the existing DEPT table, the entity takes its attributes from the table's columns:
    // DEPTNO and NAME give Deptno and Name.
    assertEquals("[Deptno, Name]", dept.getAttributesList().toString());
    // declining to base the entity on the table gives it a table name of its own
    f.app.getConnection().addDBObject("EMP1", JboConnection.TABLE);
    // Tables EMP and EMP1 both exist, so the entity's own table name comes out as EMP2, and the
    // entity has no attributes.
    table(f, "EMP", null);
    CWAlert.setAnswer(2);
    JboEntity emp = (JboEntity)f.element(f.place("EntityObject", null, "Emp"));
    assertEquals("EMP2", emp.getDBObjectName());
    assertTrue(emp.getAttributesList().isEmpty());
  }

  @Test
  public void refusedCreations() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvManager mgr = f.context.getExtension(IlvManager.class);
    // typing cancelled
    assertFalse(under(f.place("ViewObject", null, null), mgr));
    // empty name: refused, the editor stays open; Escape then drops the shape
    IlvGraphic g = f.place("ViewObject", null, "");
    assertNotNull(g);
    // Aborting the editor, as Escape does, removes the shape that was kept open.
    f.context.getEditor().getInteractor().getEditor().abort();
    assertFalse(under(g, mgr));
    // no connection
    f.app.getConnection().setName(null);
    assertNull(f.place("ViewObject", null, "DeptView"));
    f.app.getConnection().setName("hr");
    // no BC4J application for the project
    JdvApplication.setApplicationInstance(f.project, null);
    assertNull(f.place("EntityObject", null, "Dept"));
    assertTrue(f.pkg.getContainedObjects().isEmpty());
    assertEquals(0, mgr.getCardinal());
  }

  @Test
  public void placeUsagesInContainers() throws Exception {
    DiagramFixture f = new DiagramFixture();
    int errors = FeedbackManager.getReportedExceptions().size();
    table(f, "DEPT", null);
    JboEntity eo = (JboEntity)f.element(f.place("EntityObject", null, "Dept"));
    IlvGraphic vog = f.place("ViewObject", null, "DeptView");
    JboView vo = (JboView)f.element(vog);
    // The entity usage picks Dept. Placed inside the view object, it gives the view one attribute
    // per entity attribute, and each of these is owned by the usage.
    pick(f, eo);
    IlvGraphic eug = f.place("EntityObjectInstance", vog, "D");
    JboEntityUsage eu = (JboEntityUsage)f.element(eug);
    assertTrue(under(eug, vog));
    assertEquals("D", label(eug, "name"));
    assertSame(eo, eu.getEntity());
    assertEquals("[D]", vo.getUsagesList().toString());
    List<String> attrs = new ArrayList<String>();
    for (Object a : vo.getAttributesList()) {
      attrs.add(((JboViewAttr)a).getName());
      assertSame(eu, ((JboViewAttr)a).getOwningUsage());
    }
    assertEquals("[Deptno, Name]", attrs.toString());
    // One save more than a freshly placed view object, after the usage was added.
    assertEquals(2, vo.getSaveCount());

    IlvGraphic amg = f.place("ApplicationModule", null, "HrModule");
    JboAppModule am = (JboAppModule)f.element(amg);
    pick(f, vo);
    IlvGraphic vug = f.place("ViewObjectInstance", amg, "DeptView1");
    JboViewReference vi = (JboViewReference)f.element(vug);
    assertTrue(under(vug, amg));
    assertEquals("[DeptView1]", am.getViewReferenceList().toString());
    assertSame(vo, vi.getReferencedObject());

    JboAppModule nested = (JboAppModule)f.element(f.place("ApplicationModule", null, "Nested"));
    pick(f, nested);
    IlvGraphic aug = f.place("ApplicationModuleInstance", amg, "Nested1");
    JboAppModuleReference ai = (JboAppModuleReference)f.element(aug);
    assertTrue(under(aug, amg));
    assertEquals("[Nested1]", am.getModuleList().toString());
    assertSame(nested, ai.getAppModule());
    // The module was saved once when placed and is now at 3, after the two usages were placed
    // inside it.
    assertEquals(3, am.getSaveCount());
    assertEquals(errors, FeedbackManager.getReportedExceptions().size());
  }

  @Test
  public void usageJoinsRelatedUsageAndCancelledPick() throws Exception {
    DiagramFixture f = new DiagramFixture();
    table(f, "DEPT", null);
    // The EMP table has a DEPTNO column that names DEPT, which gives the two entities something to
    // relate their usages by.
    table(f, "EMP", "DEPT");
    JboEntity dept = (JboEntity)f.element(f.place("EntityObject", null, "Dept"));
    JboEntity emp = (JboEntity)f.element(f.place("EntityObject", null, "Emp"));
    IlvGraphic vog = f.place("ViewObject", null, "EmpView");
    JboView vo = (JboView)f.element(vog);
    pick(f, emp);
    JboEntityUsage eu = (JboEntityUsage)f.element(f.place("EntityObjectInstance", vog, "E"));
    pick(f, dept);
    JboEntityUsage du = (JboEntityUsage)f.element(f.place("EntityObjectInstance", vog, "D"));
    // Dept is placed after Emp in the same view, so it joins Emp's usage as a reference through an
    // association end; the first usage has no source usage.
    assertSame(eu, du.getSrcUsage());
    assertNotNull(du.getAssociationEnd());
    assertTrue(du.isReference());
    assertNull(eu.getSrcUsage());
    // a cancelled pick creates nothing
    LocateDialog.setChoice(null);
    assertNull(f.place("EntityObjectInstance", vog, "X"));
    assertEquals(2, vo.getUsagesList().size());
  }
}
