/*
 * Tests that draw association, view link, view link instance and generalization edges on a diagram
 * built through DiagramFixture, then check the model objects behind them, the labels and glyphs,
 * and the undo stack. Every test first calls the private setUp. It replaces the shared fixture and
 * the Dept, Emp, view and association fields, so the helpers entity, usage and shown only work
 * after it has run. Edges are drawn with f.draw, and their ends are moved with the bridge's
 * reparentLinkEnd. A refusal shows up as a null link, a false return, a link dropped from its bag,
 * or a message counted through DtuUtil.
 */
package oracle.jbo.dt.bcmodeler.config;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;

import java.util.Set;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.link.glyph.ClosedArrowHeadGlyph;
import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.bcmodeler.ref.JboGeneralization;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.browse.LocateDialog;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.LabelledLinkImage;

import org.junit.After;
import org.junit.Test;

/**
 * J5 and J6: drawing edges between the shapes of a diagram and moving their ends.
 */
public class EdgeTest {
  /**
   * Fixture of the current test; each setUp call replaces it, so the graphic fields below belong
   * to that diagram only.
   */
  private DiagramFixture f;
  /**
   * Shapes created by setUp; deptView and empView stay null when setUp is called with false.
   */
  private IlvGraphic dept, emp, deptView, empView;
  /**
   * The DeptEmp association edge that setUp draws from dept to emp.
   */
  private IlvLinkImage assocLink;

  /** Places an entity object with a primary key attribute. */
  private IlvGraphic entity(String name, String pk) throws Exception {
    // The shape is placed at top level with the given name typed in. The key attribute is then
    // added directly on the entity model object, not through a shape.
    IlvGraphic g = f.place("EntityObject", null, name);
    JboEntityAttr a = new JboEntityAttr();
    a.setName(pk);
    // The column name is the attribute name upper-cased, e.g. Deptno gives DEPTNO.
    a.setColumnName(pk.toUpperCase());
    a.setType("java.lang.Integer");
    a.setColumnType("NUMBER");
    // drawEdges later expects the source end of DeptEmp to carry exactly the attributes of its
    // entity, which here is this one key.
    a.setPrimaryKey(true);
    ((JboEntity)f.element(g)).addAttribute(a);
    return g;
  }

  /** Places a usage of the shown object in the parent, chosen in the locate dialog. */
  private IlvGraphic usage(String shapeId, IlvGraphic parent, IlvGraphic of) throws Exception {
    // Pre-answers the locate dialog with the reference of the shown object, so placing the usage
    // picks that object without any prompt.
    LocateDialog.setChoice(new ElementReference[] { ElementReferenceManager.getElementReference(of) });
    try {
      // The typed name is the element's string form followed by 1.
      return f.place(shapeId, parent, f.element(of) + "1");
    } finally {
      // Cleared in finally so that a failed placement does not leave the choice set for later
      // placements.
      LocateDialog.setChoice(null);
    }
  }

  /** Dept and Emp with keys, DeptEmp between them, and a view object on each. */
  private JboAssociation setUp(boolean views) throws Exception {
    // A new fixture for each call; anything left from an earlier test is overwritten.
    f = new DiagramFixture();
    dept = entity("Dept", "Deptno");
    emp = entity("Emp", "Empno");
    // Drawn from dept to emp, so Dept owns the source end and Emp owns the destination end.
    assocLink = f.draw("BC4JAssociation", dept, emp, "DeptEmp");
    // Only the view link tests need views. Each view gets a usage of one entity, so a view link
    // between the two views can be based on DeptEmp.
    if (views) {
      deptView = f.place("ViewObject", null, "DeptView");
      empView = f.place("ViewObject", null, "EmpView");
      usage("EntityObjectInstance", deptView, dept);
      usage("EntityObjectInstance", empView, emp);
    }
    return (JboAssociation)f.element(assocLink);
  }

  private static String label(IlvLinkImage link, String id) {
    // Reads the text of one named label on the link, such as sourcename or
    // destinationmultiplicity; the cast requires the link to be a LabelledLinkImage.
    return ((LabelledLinkImage)link).getLabel(id).getLabel();
  }

  /** The graphics on the diagram that show the element of the link. */
  private Set<IlvGraphic> shown(IlvLinkImage link) {
    // Collects every graphic in the diagram's manager that refers to the link's element.
    // reparentEnds expects exactly one, so moving an end must not leave a second shape behind.
    return f.bridge().findGraphics(f.context.getExtension(IlvManager.class),
                                   new ElementReference[] { ElementReferenceManager.getElementReference(link) });
  }

  /**
   * True when the link drawn is taken away again: the in-place edit runs on the event queue, so
   * that may happen before or after the bridge hands the link back.
   */
  private static boolean gone(IlvLinkImage link) throws Exception {
    // Pending events are flushed first, so the in-place edit has finished before the bag is
    // checked.
    DiagramFixture.flush();
    // A null link covers a refusal before any edge exists; a null graphic bag covers a link that
    // was created and then removed.
    return link == null || link.getGraphicBag() == null;
  }

  @After
  public void reset() {
    // Typed text is set statically, so it is cleared here to keep it from reaching the next test.
    EditInteractor.setTypedText(null);
  }

  private static int transactions() {
    // Tests compare this size before and after an action to count the undo entries it recorded.
    return CommandProcessor.getInstance().getUndoStack().size();
  }

  @Test
  public void drawEdges() throws Exception {
    // Baseline of reported exceptions; the last assertion compares against it, so any exception
    // reported while drawing fails the test.
    int reported = FeedbackManager.getReportedExceptions().size();
    JboAssociation assoc = setUp(true);
    JboEntity d = (JboEntity)f.element(dept), e = (JboEntity)f.element(emp);
    JboAssociationEnd src = assoc.getSrcEnd(), dst = assoc.getDstEnd();
    assertEquals("model.DeptEmp", assoc.getFullName());
    // A positive save count shows that the new association was saved.
    assertTrue(assoc.getSaveCount() > 0);
    assertSame(d, src.getOwningEntity());
    assertSame(e, dst.getOwningEntity());
    assertEquals("Dept", src.getName());
    assertEquals("Emp", dst.getName());
    // Cardinality 0 at the source and -1 at the destination; edgeRules shows that these display as
    // 0..1 and *.
    assertEquals(0, src.getCardinality());
    assertEquals(-1, dst.getCardinality());
    assertEquals(d.getAttributesList(), src.getAttributesList());
    // The destination end gets a new foreign key attribute on Emp, named from the source end and
    // its key: Dept plus Deptno gives DeptDeptno.
    JboEntityAttr fk = (JboEntityAttr)dst.getAttributesList().get(0);
    assertEquals("DeptDeptno", fk.getName());
    assertSame(e, fk.getOwningEntity());
    assertTrue(dst.getKey().isForeign());
    // The foreign key refers to the source key through that key's database object name.
    assertEquals(src.getKey().getDBObjectName(), dst.getKey().getReferencedKeyName());
    assertEquals(1, d.getMasterAssocsList().size());
    assertEquals(1, e.getDetailAssocsList().size());

    // Both views already have their entity usages, so the view link can find DeptEmp as its entity
    // association.
    JboViewLink link = (JboViewLink)f.element(f.draw("ViewLink", deptView, empView, "DeptEmpLink"));
    assertSame(assoc, link.getEntityAssociationNoException());
    assertSame(f.element(deptView), link.getSrcView());
    assertSame(f.element(empView), link.getDstView());
    assertEquals(0, link.getSrcEnd().getCardinality());
    assertEquals(1, link.getDstEnd().getAttributesList().size());
    // a view link end is found again from the id of its reference
    ElementReferenceFactory erf = f.context.getExtension(ElementReferenceFactory.class);
    // Round trip: the reference id of the source end resolves back to the same end object.
    String endId = erf.createFromElement(link.getSrcEnd()).getId();
    assertSame(link.getSrcEnd(), erf.createFromId(endId).get(f.context.getIdeContext()));

    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic deptInst = usage("ViewObjectInstance", am, deptView);
    IlvGraphic empInst = usage("ViewObjectInstance", am, empView);
    // The view link instance joins two view object instances in the same application module, and
    // it is matched to the view link drawn above.
    JboViewLinkUsage vli = (JboViewLinkUsage)f.element(f.draw("ViewLinkInstance", deptInst, empInst, "DeptEmpInst"));
    assertEquals("DeptEmpInst", vli.getName());
    assertSame(link, vli.getViewLink());
    assertEquals(1, ((JboAppModule)f.element(am)).getViewLinkUsageList().size());

    IlvGraphic boss = entity("Boss", "Bossno");
    // No name is typed for a generalization. Drawing from Boss to Emp makes Emp the super object
    // of Boss.
    IlvLinkImage gen = f.draw("EOGeneralization", boss, emp, null);
    JboBaseObject sub = (JboBaseObject)f.element(boss);
    assertSame(e, sub.getSuperObjectNoException(null));
    assertTrue(sub.getSaveCount() > 0);
    assertSame(sub, ((JboGeneralization)f.element(gen)).getSubClass(f.context.getIdeContext()));
    // The glyph read with false on the generalization is a closed arrow head.
    assertTrue(((LabelledLinkImage)gen).getEndGlyph(false) instanceof ClosedArrowHeadGlyph);
    assertEquals(reported, FeedbackManager.getReportedExceptions().size());
  }

  @Test
  public void edgeRules() throws Exception {
    // Views are not needed here, so deptView and empView stay null.
    setUp(false);
    JboEntity e = (JboEntity)f.element(emp);
    // Shown from the model: accessor names, multiplicities, navigable ends.
    assertEquals("Dept", label(assocLink, "sourcename"));
    // Cardinality 0 from setUp shows as 0..1, and -1 shows as *.
    assertEquals("0..1", label(assocLink, "sourcemultiplicity"));
    assertEquals("Emp", label(assocLink, "destinationname"));
    assertEquals("*", label(assocLink, "destinationmultiplicity"));
    assertTrue(((LabelledLinkImage)assocLink).getEndGlyph(true) instanceof OpenArrowHeadGlyph);
    // 1-MD: exactly one master, reached one way only, the foreign key mandatory.
    IlvLinkImage md = f.draw("BC4JAssociation1MD", dept, emp, "DeptEmpMD");
    JboAssociation mdAssoc = (JboAssociation)f.element(md);
    assertEquals(1, mdAssoc.getSrcEnd().getCardinality());
    assertFalse(mdAssoc.getSrcEnd().isExposedAccessor());
    assertTrue(mdAssoc.getDstEnd().isExposedAccessor());
    assertTrue(((JboEntityAttr)mdAssoc.getDstEnd().getAttributesList().get(0)).isNotNull());
    assertEquals("1", label(md, "sourcemultiplicity"));
    // Unlike the plain association, there is no glyph at the end read with true.
    assertNull(((LabelledLinkImage)md).getEndGlyph(true));
    // The name typed in place is given up: no association, no edge.
    assertTrue(gone(f.draw("BC4JAssociation", dept, emp, null)));
    // Two, not three: only DeptEmp and DeptEmpMD remain as detail associations of Emp.
    assertEquals(2, e.getDetailAssocsList().size());

    // Ends of the wrong type, and a generalization from a node to itself.
    IlvGraphic view = f.place("ViewObject", null, "DeptView");
    IlvGraphic am1 = f.place("ApplicationModule", null, "AM1");
    IlvGraphic am2 = f.place("ApplicationModule", null, "AM2");
    IlvGraphic inst1 = usage("ViewObjectInstance", am1, view);
    IlvGraphic inst2 = usage("ViewObjectInstance", am2, view);
    // Each of these is refused before any edge exists, so draw returns null: entity to view, view
    // to entity, instances in two different modules, a generalization onto itself, an entity
    // generalization to a view, and a view generalization between entities.
    assertNull(f.draw("BC4JAssociation", dept, view, "X"));
    assertNull(f.draw("BC4JAssociation1MD", view, emp, "X"));
    assertNull(f.draw("ViewLinkInstance", inst1, inst2, "X"));
    assertNull(f.draw("EOGeneralization", emp, emp, null));
    assertNull(f.draw("EOGeneralization", emp, view, null));
    assertNull(f.draw("VOGeneralization", emp, dept, null));

    // VO and AM generalizations; a second super class replaces the first edge; a cycle is refused.
    IlvGraphic view2 = f.place("ViewObject", null, "EmpView");
    f.draw("VOGeneralization", view2, view, null);
    assertSame(f.element(view), ((JboView)f.element(view2)).getSuperObjectNoException(null));
    IlvLinkImage amGen = f.draw("AMGeneralization", am2, am1, null);
    JboAppModule sub = (JboAppModule)f.element(am2);
    assertSame(f.element(am1), sub.getSuperObjectNoException(null));
    IlvGraphic am3 = f.place("ApplicationModule", null, "AM3");
    // A second super class for AM2 replaces AM1 with AM3 and takes the first edge off the diagram,
    // while the new edge stays.
    IlvLinkImage amGen2 = f.draw("AMGeneralization", am2, am3, null);
    assertSame(f.element(am3), sub.getSuperObjectNoException(null));
    assertNull(amGen.getGraphicBag());
    assertNotNull(amGen2.getGraphicBag());
    // Messages are cleared first, so the count below comes from this draw only.
    DtuUtil.clearMessages();
    // AM2 now extends AM3, so AM3 extending AM2 would make a cycle; the draw is refused with one
    // message and AM3 keeps no super object.
    assertNull(f.draw("AMGeneralization", am3, am2, null));
    assertNull(((JboAppModule)f.element(am3)).getSuperObjectNoException(null));
    assertEquals(1, DtuUtil.getMessages().size());

    // A view link instance needs a view link from the source's view object to the destination's.
    IlvGraphic inst3 = usage("ViewObjectInstance", am1, view2);
    // No view link from DeptView to EmpView exists in this test, so the instance link between
    // inst1 and inst3 is removed and one message is reported.
    DtuUtil.clearMessages();
    assertTrue(gone(f.draw("ViewLinkInstance", inst1, inst3, "Inst")));
    assertTrue(((JboAppModule)f.element(am1)).getViewLinkUsageList().isEmpty());
    assertEquals(1, DtuUtil.getMessages().size());
  }

  @Test
  public void reparentEnds() throws Exception {
    JboAssociation assoc = setUp(true);
    IlvGraphic loc = entity("Loc", "Locno");
    JboEntity d = (JboEntity)f.element(dept), l = (JboEntity)f.element(loc);
    // Baselines taken before the move: Loc's save count and the size of the undo stack.
    int saves = l.getSaveCount(), before = transactions();

    // true moves the from end: the association's source end goes from Dept to Loc, as getFrom
    // confirms below.
    assertTrue(f.bridge().reparentLinkEnd(assocLink, true, loc));
    assertSame(l, assoc.getSrcEnd().getOwningEntity());
    assertEquals(l.getAttributesList(), assoc.getSrcEnd().getAttributesList());
    assertSame(l, assoc.getSrcEnd().getKey().getOwningEntity());
    // The destination's foreign key now refers to Loc's key, because the source end's key moved
    // along with the end.
    assertEquals(assoc.getSrcEnd().getKey().getDBObjectName(), assoc.getDstEnd().getKey().getReferencedKeyName());
    assertTrue(d.getMasterAssocsList().isEmpty());
    assertEquals(1, l.getMasterAssocsList().size());
    assertTrue(l.getSaveCount() > saves);
    assertSame(loc, assocLink.getFrom());
    assertEquals(1, shown(assocLink).size());
    // The whole move is a single undo entry, and its name starts with Association.
    assertEquals(before + 1, transactions());
    assertTrue(CommandProcessor.getInstance().getUndoStack().get(before).getName().startsWith("Association"));

    IlvGraphic locView = f.place("ViewObject", null, "LocView");
    usage("EntityObjectInstance", locView, loc);
    IlvLinkImage vl = f.draw("ViewLink", locView, empView, "LocEmpLink");
    JboViewLink link = (JboViewLink)f.element(vl);
    IlvGraphic empView2 = f.place("ViewObject", null, "EmpView2");
    usage("EntityObjectInstance", empView2, emp);
    before = transactions();
    // false moves the to end onto another view over Emp. The link keeps DeptEmp as its
    // association, and the detail association moves from EmpView to EmpView2.
    assertTrue(f.bridge().reparentLinkEnd(vl, false, empView2));
    assertSame(f.element(empView2), link.getDstView());
    assertSame(assoc, link.getEntityAssociationNoException());
    assertEquals(0, ((JboView)f.element(empView)).getDetailAssocs().length);
    assertEquals(1, ((JboView)f.element(empView2)).getDetailAssocs().length);
    assertSame(empView2, vl.getTo());
    assertEquals(before + 1, transactions());
    // views without entity usages have no association to base the link on
    IlvGraphic query = f.place("ViewObject", null, "QueryView"), query2 = f.place("ViewObject", null, "QueryView2");
    IlvLinkImage ql = f.draw("ViewLink", deptView, query, "DeptQueryLink");
    assertNull(((JboViewLink)f.element(ql)).getEntityAssociationNoException());
    assertTrue(f.bridge().reparentLinkEnd(ql, false, query2));
    assertSame(f.element(query2), ((JboViewLink)f.element(ql)).getDstView());

    IlvGraphic boss = entity("Boss", "Bossno");
    IlvLinkImage gen = f.draw("EOGeneralization", boss, emp, null);
    JboEntity b = (JboEntity)f.element(boss);
    before = transactions();
    // First the super end moves from Emp to Dept. Then the sub end moves from Boss to Loc, so Boss
    // loses its super object and Loc gains Dept; the two moves leave two undo entries.
    assertTrue(f.bridge().reparentLinkEnd(gen, false, dept));
    assertSame(d, b.getSuperObjectNoException(null));
    assertTrue(f.bridge().reparentLinkEnd(gen, true, loc));
    assertNull(b.getSuperObjectNoException(null));
    assertSame(d, l.getSuperObjectNoException(null));
    assertSame(l, ((JboGeneralization)f.element(gen)).getSubClass(f.context.getIdeContext()));
    assertEquals(1, shown(gen).size());
    assertEquals(before + 2, transactions());
  }

  @Test
  public void reparentRefused() throws Exception {
    setUp(false);
    IlvGraphic boss = entity("Boss", "Bossno");
    f.draw("EOGeneralization", boss, emp, null);
    // Emp extends Dept, and Boss extends Emp.
    IlvLinkImage empGen = f.draw("EOGeneralization", emp, dept, null);
    int before = transactions();
    // The same end (ends of the wrong type are refused as when drawing).
    assertFalse(f.bridge().reparentLinkEnd(assocLink, true, dept));
    // A super class that would make a cycle: the message, the transaction aborted, the model kept.
    DtuUtil.clearMessages();
    // Moving the super end of empGen to Boss would make Emp extend Boss, which already extends
    // Emp. The move returns false and Emp keeps Dept as its super object.
    assertFalse(f.bridge().reparentLinkEnd(empGen, false, boss));
    assertSame(f.element(dept), ((JboEntity)f.element(emp)).getSuperObjectNoException(null));
    assertEquals(1, DtuUtil.getMessages().size());
    // The undo stack is unchanged across both refusals.
    assertEquals(before, transactions());
  }
}
