/*
 * Tests the delete, show-related, edit-properties and show-implementation handlers that each
 * graphic's config provides. They are called with the fixture's contexts and a GraphicGrouper of
 * the chosen graphics. Calls that would ask the person get their answer beforehand from the static
 * message-box and locate-dialog settings. resetAnswers clears those settings after every test so
 * no answer carries into the next one. Results are read back from the BC objects (their lists,
 * save counts and super objects), from whether each graphic is still in a bag, from the undo
 * stack, and from the lists of edited files, opened objects and shown attributes. Several tests
 * also compare the reported exception count before and after.
 */
package oracle.jbo.dt.bcmodeler.controller;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.bcmodeler.ref.JboGeneralization;
import oracle.jbo.dt.jdevx.methods.BcmMethodUtility;
import oracle.jbo.dt.jdevx.ui.editors.JeoEditor;
import oracle.jbo.dt.objects.*;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOAttributeWizard;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.view.VOAttributeWizard;
import oracle.modeler.browse.LocateDialog;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ShowImplementationHandler;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.ListShape;

import org.junit.After;
import org.junit.Test;

/**
 * J11 delete from the model, J12 show related, J13 edit properties and show the generated Java
 * files: the handlers of the selected graphics' configs, called as JDeveloper calls them.
 */
public class HandlersTest {
  /**
   * Runs after every test, even a failing one. Both answers are static settings that would
   * otherwise persist across tests.
   */
  @After
  public void resetAnswers() {
    DtuUtil.setMessageBoxAnswer(null);
    LocateDialog.setChoice(null);
  }

  /** Places a usage in the container of the object that the locate dialog chooses. */
  private static IlvGraphic usage(DiagramFixture f, String shapeId, IlvGraphic container, IlvGraphic used,
                                  String name) throws Exception {
    // The choice must be set before placing, because placing a usage shape picks its used object
    // from the locate dialog. Here the choice is a single reference, that of the used graphic.
    LocateDialog.setChoice(new ElementReference[] { ElementReferenceManager.getElementReference(used) });
    return f.place(shapeId, container, name);
  }

  /** Types "name : Type" in the node's create-attribute row. */
  private static void addAttribute(IlvGraphic node, String text) {
    // The text is set first, and editInline reads it as the typed input. The create row is found
    // by name inside AttributeCompartment inside the node.
    EditInteractor.setTypedText(text);
    IlvGraphic create = ((IlvGraphicBag)((IlvGraphicBag)node).getObject("AttributeCompartment")).getObject("CreateAttribute");
    ModelerConfig.getConfig(node).getExtension(EditInlineHandler.class).editInline(node, create);
  }

  private static List<IlvGraphic> rows(IlvGraphic node) {
    // Returns a new list of the attribute compartment's members in their shown order. Index 0 is
    // the first attribute row, and the list is empty once all rows are gone.
    return new ArrayList<IlvGraphic>(((ListShape)((IlvGraphicBag)node).getObject("AttributeCompartment")).getMembers());
  }

  private static GraphicGrouper select(DiagramFixture f, IlvGraphic... graphics) {
    return new GraphicGrouper(f.context, Arrays.asList(graphics));
  }

  /**
   * Uses getNearestConfig, whereas the other lookups use getConfig. This helper is called with
   * attribute rows as well as with whole nodes.
   */
  private static <T> T handler(IlvGraphic g, Class<T> type) {
    return ModelerConfig.getNearestConfig(g).getExtension(type);
  }

  /** Deletes the graphics' elements through the handler of the first one's config. */
  private static void delete(DiagramFixture f, IlvGraphic... graphics) {
    // Only the first graphic's handler is asked, though the batch holds all the graphics. At least
    // one graphic is needed, otherwise indexing graphics[0] throws. doIt must return an empty
    // collection, and the test treats any entry in it as a failure.
    SemanticDeleteHandler h = handler(graphics[0], SemanticDeleteHandler.class);
    assertTrue(h.batchSemanticDelete(f.context, Arrays.asList(graphics)).doIt().isEmpty());
  }

  private static Set<Object> showRelated(DiagramFixture f, IlvGraphic g) {
    Context ctx = f.context.getIdeContext();
    ShowRelatedHandler h = handler(g, ShowRelatedHandler.class);
    // Each check builds its own grouper of the one graphic, first for canShowRelated and then for
    // showRelated.
    assertTrue(h.canShowRelated(ctx, select(f, g)));
    Set<Object> shown = new HashSet<Object>();
    // The related graphics are added near point (50, 50). Each must end up in a bag, meaning on
    // the diagram. Collecting their BC elements in a set merges duplicates.
    for (IlvGraphic r : h.showRelated(ctx, select(f, g), new IlvPoint(50, 50))) {
      assertNotNull(r.getGraphicBag());
      shown.add(f.element(r));
    }
    return shown;
  }

  private static int exceptions() {
    return FeedbackManager.getReportedExceptions().size();
  }

  @Test
  public void deleteFromModel() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    addAttribute(dept, "Deptno : Number");
    IlvGraphic vo = f.place("ViewObject", null, "DeptView");
    IlvGraphic eu = usage(f, "EntityObjectInstance", vo, dept, "DeptUsage");
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic other = f.place("ApplicationModule", null, "Helper");
    IlvGraphic voi = usage(f, "ViewObjectInstance", am, vo, "DeptView1");
    IlvGraphic ami = usage(f, "ApplicationModuleInstance", am, other, "Helper1");
    IlvLinkImage gen = f.draw("EOGeneralization", emp, dept, null);
    JboEntity d = (JboEntity)f.element(dept), e = (JboEntity)f.element(emp);
    JboView v = (JboView)f.element(vo);
    JboAppModule m = (JboAppModule)f.element(am);
    assertEquals(d, e.getSuperObject(e));
    // The baseline is the summed save count of the four owners, plus the reported exception count.
    // The later check expects a sum four higher.
    int saves = d.getSaveCount() + v.getSaveCount() + m.getSaveCount() + e.getSaveCount(), errors = exceptions();

    // Deleting the usage graphic removes the usage and, with it, every view attribute that came
    // from it.
    delete(f, eu);
    assertEquals(0, v.getUsages().length);
    assertTrue(v.getAttributesList().isEmpty());
    // Row 0 is Deptno. Deleting it removes both the entity attribute and its row.
    delete(f, rows(dept).get(0));
    assertTrue(d.getAttributesList().isEmpty());
    assertTrue(rows(dept).isEmpty());
    // Both instances belong to the same module and are deleted in one batch.
    delete(f, voi, ami);
    assertTrue(m.getViewReferenceList().isEmpty());
    assertTrue(m.getModuleList().isEmpty());
    // Deleting the generalization link clears Emp's super object.
    delete(f, gen);
    assertNull(e.getSuperObject(e));
    List<CommandProcessor.Transaction> undo = CommandProcessor.getInstance().getUndoStack();
    // The latest undo transaction is expected to be named Delete.
    assertEquals("Delete", undo.get(undo.size() - 1).getName());
    // each owner saved once, the AM once for both of its instances
    assertEquals(saves + 4, d.getSaveCount() + v.getSaveCount() + m.getSaveCount() + e.getSaveCount());
    // Each deleted graphic must no longer be in any bag.
    for (IlvGraphic g : new IlvGraphic[] { eu, voi, ami, gen }) {
      assertNull(g.getGraphicBag());
    }

    // a whole entity object goes through the IDE's delete action, which asks the person;
    // an attribute of another object deleted with it goes too
    addAttribute(dept, "Loc : String");
    SemanticDeleteHandler h = handler(emp, SemanticDeleteHandler.class);
    assertTrue(h.canSemanticDelete(select(f, emp)));
    // YES is answered beforehand. The batch mixes the Emp node with a row of Dept, and both must
    // go.
    DtuUtil.setMessageBoxAnswer(DtuUtil.YES);
    assertTrue(h.batchSemanticDelete(f.context, Arrays.asList(emp, rows(dept).get(0))).doIt().isEmpty());
    assertNull(f.pkg.findContainedObjectByName("Emp"));
    assertTrue(d.getAttributesList().isEmpty());
    assertNull(emp.getGraphicBag());
    assertEquals(errors, exceptions());
  }

  @Test
  public void deleteRefused() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    addAttribute(dept, "Deptno : Number");
    addAttribute(dept, "Dname : String");
    IlvGraphic vo = f.place("ViewObject", null, "DeptView");
    usage(f, "EntityObjectInstance", vo, dept, "DeptUsage");
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic ami = usage(f, "ApplicationModuleInstance", am, f.place("ApplicationModule", null, "Helper"), "Helper1");
    JboEntity d = (JboEntity)f.element(dept);
    JboView v = (JboView)f.element(vo);
    JboAppModule m = (JboAppModule)f.element(am);
    // Save counts taken before the refused deletes. Unchanged counts afterwards show that nothing
    // was written.
    int dSaves = d.getSaveCount(), mSaves = m.getSaveCount();

    // an entity attribute that a view object uses stays when the person says No
    DtuUtil.setMessageBoxAnswer(DtuUtil.NO);
    // Row 0 is Deptno, which the usage's view object uses. Answering NO keeps both attributes and
    // both rows.
    delete(f, rows(dept).get(0));
    assertEquals(2, d.getAttributesList().size());
    assertEquals(2, rows(dept).size());
    assertEquals(dSaves, d.getSaveCount());
    // the view attribute of the usage's key stays while another attribute of the usage does
    DtuUtil.clearMessages();
    delete(f, rows(vo).get(0));
    assertEquals(2, v.getAttributesList().size());
    assertTrue(DtuUtil.getMessages().get(0).contains("model.Dept"));
    // a source-controlled module whose check-out is refused keeps its nested instance
    m.setSourceControlled(true);
    delete(f, ami);
    assertEquals(1, m.getModuleList().size());
    assertEquals(mSaves, m.getSaveCount());
    // the IDE's delete action, refused by the person
    assertTrue(handler(dept, SemanticDeleteHandler.class).canSemanticDelete(select(f, dept)));
    // The helper still expects an empty result from doIt, even though Dept stays in the package
    // and on the diagram.
    delete(f, dept);
    assertNotNull(f.pkg.findContainedObjectByName("Dept"));
    assertNotNull(dept.getGraphicBag());
    // disabled in a read-only package
    f.pkg.setReadOnly(true);
    assertFalse(handler(dept, SemanticDeleteHandler.class).canSemanticDelete(select(f, dept)));
  }

  @Test
  public void showRelated() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic base = f.place("EntityObject", null, "Base");
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic sub = f.place("EntityObject", null, "Sub");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    // The generalizations form the chain Sub to Dept to Base, so Dept is related both upward and
    // downward.
    f.draw("EOGeneralization", dept, base, null);
    f.draw("EOGeneralization", sub, dept, null);
    Object assoc = f.element(f.draw("BC4JAssociation", dept, emp, "DeptEmp"));
    f.place("EntityObject", null, "Loc");
    Set<Object> expected = new HashSet<Object>(Arrays.asList(f.element(base), f.element(sub), f.element(emp)));
    // Base, Sub and Emp are taken off the diagram while their objects stay, so showRelated has to
    // add them back. Loc is unrelated and is not expected.
    f.bridge().removeGraphics(Arrays.asList(base, sub, emp));
    int errors = exceptions();

    Set<Object> shown = showRelated(f, dept);
    assertTrue(shown.containsAll(expected));
    assertTrue(shown.contains(assoc));
    Set<String> subs = new HashSet<String>();
    for (Object o : shown) {
      if (o instanceof JboGeneralization) {
        subs.add(((JboGeneralization)o).getSubClass(f.context.getIdeContext()).getName());
      }
    }
    assertEquals(new HashSet<String>(Arrays.asList("Dept", "Sub")), subs);
    // Six elements: Base, Sub and Emp, the association, and the two generalizations whose
    // subclasses are Dept and Sub.
    assertEquals(6, shown.size());
    assertEquals(errors, exceptions());
  }

  @Test
  public void showRelatedOfViewsModulesAndUsages() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    Object assoc = f.element(f.draw("BC4JAssociation", dept, emp, "DeptEmp"));
    IlvGraphic dv = f.place("ViewObject", null, "DeptView");
    IlvGraphic ev = f.place("ViewObject", null, "EmpView");
    Object link = f.element(f.draw("ViewLink", dv, ev, "DeptEmpLink"));
    IlvGraphic am1 = f.place("ApplicationModule", null, "AM1");
    IlvGraphic am2 = f.place("ApplicationModule", null, "AM2");
    f.draw("AMGeneralization", am2, am1, null);
    IlvGraphic lone = f.place("EntityObject", null, "Loc");
    IlvGraphic eu = usage(f, "EntityObjectInstance", ev, emp, "EmpUsage");
    IlvGraphic voi = usage(f, "ViewObjectInstance", am1, dv, "DeptView1");
    IlvGraphic ami = usage(f, "ApplicationModuleInstance", am1, am2, "AM21");
    Object d = f.element(dept), e = f.element(emp), v = f.element(dv), m2 = f.element(am2);
    // Dept, DeptView and AM2 are taken off the diagram so that they are the ones to be shown
    // again.
    f.bridge().removeGraphics(Arrays.asList(dept, dv, am2));
    int errors = exceptions();

    // the detail ends: their masters
    assertEquals(new HashSet<Object>(Arrays.asList(assoc, d)), showRelated(f, emp));
    assertEquals(new HashSet<Object>(Arrays.asList(link, v)), showRelated(f, ev));
    // The same graphics are removed again, now together with emp, before the module and usage
    // checks.
    f.bridge().removeGraphics(Arrays.asList(dept, dv, am2, emp));
    // a super module: its sub module and the generalization
    Set<Object> shown = showRelated(f, am1);
    // Two elements: AM2 and the generalization between the modules.
    assertEquals(2, shown.size());
    assertTrue(shown.contains(m2));
    // a usage or instance: its base object
    assertEquals(new HashSet<Object>(Arrays.asList(e)), showRelated(f, eu));
    assertEquals(new HashSet<Object>(Arrays.asList(v)), showRelated(f, voi));
    assertEquals(new HashSet<Object>(Arrays.asList(m2)), showRelated(f, ami));
    // nothing related: nothing added
    int count = f.context.getExtension(IlvManager.class).getCardinal();
    assertTrue(showRelated(f, lone).isEmpty());
    assertEquals(count, f.context.getExtension(IlvManager.class).getCardinal());
    assertEquals(errors, exceptions());
  }

  @Test
  public void editPropertiesAndShowJava() throws Exception {
    DiagramFixture f = new DiagramFixture();
    // The edited file URL is built under this source URL. For Dept in package model it becomes
    // file:/work/src/model/Dept.xml.
    f.app.setSourceURL(new URL("file:/work/src/"));
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    addAttribute(dept, "Deptno : Number");
    IlvGraphic vo = f.place("ViewObject", null, "DeptView");
    IlvGraphic eu = usage(f, "EntityObjectInstance", vo, dept, "DeptUsage");
    JboEntity d = (JboEntity)f.element(dept);
    Context ctx = f.context.getIdeContext();
    int errors = exceptions();

    // Editing an entity opens its XML file. Editing a usage opens the object editor on the usage.
    // Editing an attribute row shows the entity attribute wizard.
    edit(f, dept);
    assertEquals(new URL("file:/work/src/model/Dept.xml"), last(SysIde.getInstance().getEditedFiles()));
    edit(f, eu);
    assertSame(f.element(eu), last(JeoEditor.getOpenedObjects()));
    edit(f, rows(dept).get(0));
    assertSame(d.getAttributesList().get(0), last(EOAttributeWizard.getShownAttributes()));

    URL row = new URL("file:/work/src/model/DeptImpl.java"), def = new URL("file:/work/src/model/DeptDefImpl.java");
    // The definition class is registered before the row class. The opened order checked below is
    // row first, then definition.
    BcmMethodUtility.setJavaClass(d, BcmMethodUtility.METHOD_FILETYPE_DEFINITION, new SourceClass(new SourceFile(def), "model.DeptDefImpl"));
    BcmMethodUtility.setJavaClass(d, BcmMethodUtility.METHOD_FILETYPE_ROW, new SourceClass(new SourceFile(row), "model.DeptImpl"));
    ShowImplementationHandler h = handler(dept, ShowImplementationHandler.class);
    assertTrue(h.canShowImplementation(ctx, select(f, dept)));
    // n marks how many files had been edited before, so the sublist holds only the files this call
    // opened.
    int n = SysIde.getInstance().getEditedFiles().size();
    h.showImplementation(ctx, select(f, dept));
    List<URL> opened = SysIde.getInstance().getEditedFiles();
    assertEquals(Arrays.asList(row, def), opened.subList(n, opened.size()));
    assertEquals(errors, exceptions());
  }

  @Test
  public void propertiesOfViewAttributesAndJavaOfUsages() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    addAttribute(dept, "Deptno : Number");
    IlvGraphic vo = f.place("ViewObject", null, "DeptView");
    IlvGraphic eu = usage(f, "EntityObjectInstance", vo, dept, "DeptUsage");
    Context ctx = f.context.getIdeContext();

    // A view object row opens the view attribute wizard on the view's first attribute, the one
    // that came with the usage.
    edit(f, rows(vo).get(0));
    assertSame(((JboView)f.element(vo)).getAttributesList().get(0), last(VOAttributeWizard.getShownAttributes()));

    // no generated Java: nothing to show; a usage shows the files of its entity
    ShowImplementationHandler h = handler(eu, ShowImplementationHandler.class);
    // No Java class is registered yet, so the usage has nothing to show.
    assertFalse(h.canShowImplementation(ctx, select(f, eu)));
    URL coll = new URL("file:/work/src/model/DeptCollImpl.java");
    BcmMethodUtility.setJavaClass((JboEntity)f.element(dept), BcmMethodUtility.METHOD_FILETYPE_COLLECTION,
                                  new SourceClass(new SourceFile(coll), "model.DeptCollImpl"));
    // After the entity gets a collection class, the view object still has nothing to show, while
    // the usage shows its entity's file.
    assertFalse(handler(vo, ShowImplementationHandler.class).canShowImplementation(ctx, select(f, vo)));
    assertTrue(h.canShowImplementation(ctx, select(f, eu)));
    h.showImplementation(ctx, select(f, eu));
    assertEquals(coll, last(SysIde.getInstance().getEditedFiles()));
  }

  private static void edit(DiagramFixture f, IlvGraphic g) {
    EditPropertiesHandler h = handler(g, EditPropertiesHandler.class);
    // Asserts that the handler accepts the graphic before editing, and each call builds its own
    // grouper.
    assertTrue(h.canEditProperties(f.context.getIdeContext(), select(f, g)));
    h.editProperties(f.context.getIdeContext(), select(f, g));
  }

  private static <T> T last(List<T> list) {
    // Returns the last element, and throws on an empty list.
    return list.get(list.size() - 1);
  }
}
