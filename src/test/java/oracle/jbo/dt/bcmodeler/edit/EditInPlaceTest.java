/*
 * Drives in-place editing of diagram shapes through the editor that each shape's modeler config
 * supplies, then checks the business-components objects and the labels that result. Each test
 * builds a fresh DiagramFixture whose type map gives String and Integer their column types, places
 * shapes, and feeds text through edit, which sets EditInteractor's typed text and asks the
 * config's EditInlineHandler to edit a named part. The part and row helpers find targets by
 * slash-separated names inside nested graphic bags. Tests cover names and packages, attribute
 * signatures, refused input with its messages, saves and undo, logical-model display names,
 * association and view link multiplicities, and TypeSignatureHelper used directly.
 */
package oracle.jbo.dt.bcmodeler.edit;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.util.List;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.SingleLineText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * J10: editing in place through the configs' InPlaceEditorProviders, and the rules that the
 * signature helpers hold.
 */
public class EditInPlaceTest {
  /**
   * Path to the placeholder row of the attribute compartment; editing it adds a new attribute
   * instead of changing an existing one.
   */
  private static final String CREATE = "AttributeCompartment/CreateAttribute";

  private DiagramFixture f;

  @After
  public void reset() {
    // The typed text is static, so it is cleared after each test to keep the last text from
    // reaching the next test's editor.
    EditInteractor.setTypedText(null);
  }

  @Before
  public void setUp() throws Exception {
    f = new DiagramFixture();
    // These entries give the column types the assertions expect: Integer maps to NUMBER(10) and
    // String to VARCHAR2(255).
    f.app.getDTTypeMap().put("String", "VARCHAR2(255)");
    f.app.getDTTypeMap().put("Integer", "NUMBER(10)");
    // Messages are cleared so that tests counting DtuUtil messages see only their own.
    DtuUtil.clearMessages();
  }

  /** The part of a graphic found by a path of names, e.g. "AttributeCompartment/CreateAttribute". */
  private static IlvGraphic part(IlvGraphic g, String path) {
    // Each name steps one level down into a graphic bag, so "AttributeCompartment/CreateAttribute"
    // yields the compartment and then its placeholder; a non-bag part in mid-path fails with a
    // ClassCastException.
    for (String name : path.split("/")) {
      g = ((IlvGraphicBag)g).getObject(name);
    }
    return g;
  }

  private static ListShapeMember row(IlvGraphic g, int i) {
    // Index i counts the compartment's members from 0.
    return ((ListShape)part(g, "AttributeCompartment")).getMembers().get(i);
  }

  /** Types the text into the part in place, as JDeveloper starts it through the config. */
  private static InPlaceEditor edit(IlvGraphic g, IlvGraphic part, String text) {
    // The text is set before editInline so that the editor opened next starts with it.
    EditInteractor.setTypedText(text);
    // The handler comes from the graphic's own config and can return null when the part may not be
    // edited, as with the association-based view link below.
    return ModelerConfig.getConfig(g).getExtension(EditInlineHandler.class).editInline(g, part);
  }

  private static InPlaceEditor edit(IlvGraphic g, String path, String text) {
    return edit(g, part(g, path), text);
  }

  private static String label(IlvGraphic g, String path) {
    return ((SingleLineText)part(g, path)).getLabel();
  }

  private void setLogicalModel(boolean on) {
    IlvManager mgr = f.context.getExtension(IlvManager.class);
    // The preference is written to the store of the diagram's manager, where the labels checked
    // afterwards read it.
    ModelerConfig.getConfig(mgr).getExtension(PreferencesProvider.class).getPreferenceStore(mgr)
      .setPreferenceValue(BCModelerPreferences.DIAGRAM_LOGICAL_MODEL, on);
  }

  @Test
  public void editInPlace() throws Exception {
    // Counted first so that any exception reported during the edits makes the final comparison
    // fail.
    int reported = FeedbackManager.getReportedExceptions().size();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    JboEntity eo = (JboEntity)f.element(dept);
    edit(dept, "name", "Department");
    edit(dept, "package", "model.hr");
    assertEquals("model.hr.Department", eo.getFullName());
    assertEquals("Department", label(dept, "name"));
    assertEquals("model.hr", label(dept, "package"));

    int saves = eo.getSaveCount();
    // "int" becomes Integer with column NUMBER(10), and the first attribute of an entity without a
    // super class becomes a not-null primary key.
    edit(dept, CREATE, "Deptno : int");
    JboEntityAttr attr = (JboEntityAttr)eo.getAttributesList().get(0);
    assertEquals("Integer", attr.getType());
    assertEquals("NUMBER(10)", attr.getColumnType());
    assertTrue(attr.isPrimaryKey() && attr.isNotNull());
    assertEquals("Deptno : Integer", row(dept, 0).getLabel());

    // Editing an existing row binds the editor to that attribute; the name and the type change
    // together, and the column type moves to VARCHAR2(255) because NUMBER(10) was only Integer's
    // default.
    InPlaceEditor editor = edit(dept, row(dept, 0), "DeptId : String");
    assertSame(attr, ((ContextualSignatureInPlaceEditor)editor).getEditObject());
    assertEquals("DeptId", attr.getName());
    assertEquals("VARCHAR2(255)", attr.getColumnType());
    assertEquals("DeptId : String", row(dept, 0).getLabel());
    // At least two saves: one for the new attribute and one for the signature edit.
    assertTrue(eo.getSaveCount() >= saves + 2);
    assertEquals(reported, FeedbackManager.getReportedExceptions().size());
  }

  @Test
  public void createAttribute() throws Exception {
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    JboEntity eo = (JboEntity)f.element(dept);
    // Hidden first to prove that adding a row shows the compartment again.
    part(dept, "AttributeCompartment").setVisible(false);
    InPlaceEditor editor = edit(dept, CREATE, "Deptno : Integer");
    // The placeholder reopens for the next member; the compartment is shown with the new row.
    assertTrue(editor.isReinvoked());
    assertTrue(part(dept, "AttributeCompartment").isVisible());
    assertEquals("Deptno : Integer", row(dept, 0).getLabel());
    // With no type given, the attribute gets String.
    edit(dept, CREATE, "Dname");
    assertEquals("Dname : String", row(dept, 1).getLabel());
    assertFalse(((JboEntityAttr)eo.getAttributesList().get(1)).isPrimaryKey());

    // A duplicate name, and a name of two words outside the logical model, are refused.
    edit(dept, CREATE, "DNAME : Integer");
    edit(dept, CREATE, "Dept Loc");
    assertEquals(2, eo.getAttributeCount());
    assertEquals(2, DtuUtil.getMessages().size());
    assertTrue(DtuUtil.getMessages().get(0).endsWith("DNAME"));

    // An entity with a super class gets no key from its first attribute.
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    JboEntity sub = (JboEntity)f.element(emp);
    // The super object is set before the first attribute, so no key is made.
    sub.setSuperObject(eo);
    edit(emp, CREATE, "Empno : Integer");
    assertFalse(((JboEntityAttr)sub.getAttributesList().get(0)).isPrimaryKey());

    IlvGraphic view = f.place("ViewObject", null, "DeptView");
    // A view attribute also takes its column type from the type map, while the domain attribute
    // below is checked for name and type only.
    edit(view, CREATE, "Loc : Integer");
    JboAttribute loc = (JboAttribute)((JboView)f.element(view)).getAttributesList().get(0);
    assertEquals("Loc Integer NUMBER(10)", loc.getName() + " " + loc.getType() + " " + loc.getColumnType());
    assertEquals("Loc : Integer", row(view, 0).getLabel());

    IlvGraphic money = f.place("BC4JDomain", null, "Money");
    edit(money, CREATE, "amount : Integer");
    JboAttribute amount = (JboAttribute)((JboDomain)f.element(money)).getAttributesList().get(0);
    assertEquals("amount Integer", amount.getName() + " " + amount.getType());
    assertEquals("amount : Integer", row(money, 0).getLabel());
  }

  @Test
  public void refusedLabels() throws Exception {
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    f.place("EntityObject", null, "Emp");
    JboEntity eo = (JboEntity)f.element(dept);
    edit(dept, CREATE, "Deptno : Integer");
    edit(dept, CREATE, "Loc");
    int saves = eo.getSaveCount();
    int undoSteps = CommandProcessor.getInstance().getUndoStack().size();

    // An empty name is refused quietly, and "Emp" clashes with the other entity, so its editor
    // reopens for another try. "model.2bad" is refused quietly and "locked" with a message. Row 0
    // as "Loc" clashes with row 1, while row 1 already reads "Loc : String".
    edit(dept, "name", "");
    InPlaceEditor editor = edit(dept, "name", "Emp");
    assertTrue(editor.isReinvoked());
    edit(dept, "package", "model.2bad");
    f.app.findOrCreatePackage("locked").setReadOnly(true);
    edit(dept, "package", "locked");
    edit(dept, row(dept, 0), "Loc : String");
    edit(dept, row(dept, 1), "Loc : String");

    assertEquals("model.Dept", eo.getFullName());
    assertEquals("Dept", label(dept, "name"));
    assertEquals("model", label(dept, "package"));
    assertEquals("Deptno : Integer", row(dept, 0).getLabel());
    assertEquals("Integer", ((JboAttribute)eo.getAttributesList().get(0)).getType());
    // Refused edits leave no save, no undo step and no open transaction.
    assertEquals(saves, eo.getSaveCount());
    assertEquals(undoSteps, CommandProcessor.getInstance().getUndoStack().size());
    assertFalse(CommandProcessor.getInstance().isInTransaction());
    // The clash of names (twice) and the read-only package are told; the rest is refused quietly.
    assertEquals(DtuUtil.getMessages().toString(), 3, DtuUtil.getMessages().size());
  }

  @Test
  public void logicalNames() throws Exception {
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    JboEntity eo = (JboEntity)f.element(dept);
    edit(dept, CREATE, "Deptno");
    // Turning the logical model on leaves the label at the real name while no display name is set.
    setLogicalModel(true);
    assertEquals("Dept", label(dept, "name"));

    // In the logical model a two-word name is kept as the display name, and the real name stays
    // "Dept".
    edit(dept, "name", "The Departments");
    assertEquals("Dept", eo.getName());
    assertEquals("The Departments", eo.getDiagramDisplayName());
    assertEquals("The Departments", label(dept, "name"));

    // On a row, the text before the colon becomes the display name and the name Deptno is kept.
    edit(dept, row(dept, 0), "Department Number : Integer");
    JboAttribute deptno = (JboAttribute)eo.getAttributesList().get(0);
    assertEquals("Deptno Department Number Integer",
                 deptno.getName() + " " + deptno.getDiagramDisplayName() + " " + deptno.getType());
    // A new attribute gets a name made from its words, so "location name" gives "LocationName".
    edit(dept, CREATE, "location name");
    JboAttribute loc = (JboAttribute)eo.getAttributesList().get(1);
    assertEquals("LocationName location name", loc.getName() + " " + loc.getDiagramDisplayName());

    setLogicalModel(false);
    assertEquals("Dept", label(dept, "name"));
  }

  @Test
  public void multiplicity() throws Exception {
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    edit(dept, CREATE, "Deptno : Integer");
    edit(emp, CREATE, "Empno : Integer");
    IlvGraphic assocLink = f.draw("BC4JAssociation", dept, emp, "DeptEmp");
    JboAssociation assoc = (JboAssociation)f.element(assocLink);
    JboAssociationEnd end = assoc.getDstEnd();
    // Each text pairs with a minimum and a maximum, and "*" is held as -1 in getCardinality, so
    // "1..*" gives 1..-1.
    String[] texts = { "1", "0..1", "1..*", "*" };
    int[][] values = { { 1, 1 }, { 0, 1 }, { 1, -1 }, { 0, -1 } };
    for (int i = 0; i < texts.length; i++) {
      int saves = assoc.getSaveCount();
      edit(assocLink, "destinationmultiplicity", texts[i]);
      assertEquals(texts[i], values[i][0] + ".." + values[i][1],
                   end.getMinCardinality() + ".." + end.getCardinality());
      assertEquals(texts[i], label(assocLink, "destinationmultiplicity"));
      // Every multiplicity change is saved.
      assertTrue(assoc.getSaveCount() > saves);
    }

    IlvGraphic deptView = f.place("ViewObject", null, "DeptView");
    IlvGraphic empView = f.place("ViewObject", null, "EmpView");
    edit(deptView, CREATE, "Deptno : Integer");
    edit(empView, CREATE, "Deptno : Integer");
    IlvGraphic viewLink = f.draw("ViewLink", deptView, empView, "DeptEmpLink");
    JboViewLink vl = (JboViewLink)f.element(viewLink);
    edit(viewLink, "sourcemultiplicity", "0..1");
    assertEquals("0..1", vl.getSrcEnd().getMinCardinality() + ".." + vl.getSrcEnd().getCardinality());
    assertEquals("0..1", label(viewLink, "sourcemultiplicity"));

    // The ends of a view link based on an association follow the association: no editor.
    vl.setEntityAssociation(assoc);
    // Once based on an association, the view link gets no editor, and the source end keeps the
    // maximum 1 from "0..1".
    assertNull(edit(viewLink, "sourcemultiplicity", "*"));
    assertEquals(1, vl.getSrcEnd().getCardinality());
  }

  @Test
  public void typeText() throws Exception {
    IlvGraphic money = f.place("BC4JDomain", null, "Money");
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    edit(dept, CREATE, "Deptno");
    JboAttribute attr = (JboAttribute)((JboEntity)f.element(dept)).getAttributesList().get(0);
    // false shows the short type name and true the full class name; for java.lang.String both give
    // "String".
    TypeSignatureHelper shortType = new TypeSignatureHelper(false);
    TypeSignatureHelper fullType = new TypeSignatureHelper(true);

    attr.setType("java.lang.String");
    assertEquals("String String", shortType.getSignature(attr) + " " + fullType.getSignature(attr));
    attr.setType("oracle.jbo.domain.Number");
    assertEquals("Number oracle.jbo.domain.Number", shortType.getSignature(attr) + " " + fullType.getSignature(attr));

    // A domain of the package is found by its short name.
    attr.setType("String");
    // The short name "Money" resolves to the domain placed in the package.
    shortType.updateSignature(attr, "Money");
    JboDomain domain = (JboDomain)f.element(money);
    assertSame(domain, attr.getDomain());
    assertEquals("Money " + domain.getFullClassName(), shortType.getSignature(attr) + " " + fullType.getSignature(attr));

    // Java primitives map to their BC types; an empty type is String; a type unknown to the
    // type map leaves the column type; the column type follows only a default column type.
    attr.setType("String");
    List<String> seen = new java.util.ArrayList<String>();
    // Traced: "int" gives Integer/NUMBER(10); "" gives String, and NUMBER(10) was Integer's
    // default, so VARCHAR2(255) follows; "Unknown" has no map entry, so VARCHAR2(255) stays;
    // "Integer" then keeps VARCHAR2(255) because it is not the previous type's default.
    for (String text : new String[] { "int", "", "Unknown", "Integer" }) {
      shortType.updateSignature(attr, text);
      seen.add(attr.getType() + "/" + attr.getColumnType());
    }
    assertEquals("[Integer/NUMBER(10), String/VARCHAR2(255), Unknown/VARCHAR2(255), Integer/VARCHAR2(255)]",
                 seen.toString());
  }
}
