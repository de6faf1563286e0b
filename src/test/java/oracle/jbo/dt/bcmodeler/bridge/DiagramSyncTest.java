package oracle.jbo.dt.bcmodeler.bridge;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.SingleLineText;

import org.junit.Test;

/**
 * J19: open diagrams follow the changes of their BC objects (JboChangeEventBridge, started by the
 * manifest with each open diagram) and show the edges of the relations that already exist.
 */
public class DiagramSyncTest {
  /**
   * Set at the start of each test; open() resolves its diagrams against it.
   */
  private DiagramFixture f;

  /** Opens another diagram of the fixture's project. */
  private ModelerContext open(String name) throws Exception {
    // Resolved against Diagram1's URL, so "Diagram2" lands in the same folder,
    // model/model/Diagram2.adfbc_diagram.
    ModelerNode node = (ModelerNode)NodeFactory.findOrCreate(new URL(f.node.getURL(), name + ".adfbc_diagram"));
    f.project.add(node);
    return node.open(new Context(f.workspace, f.project));
  }

  /** Shows a BC object as a node of the diagram, as dropping it from the navigator does. */
  private static IlvGraphic show(ModelerContext c, Object element) {
    ElementReference ref = c.getExtension(ElementReferenceFactory.class).createFromElement(element);
    // A null parent puts the node on the diagram itself, at (10, 10).
    c.getExtension(ModelerGraphicBridge.class).addNodes(null, new IlvPoint(10, 10), new ElementReference[] { ref });
    // Null when the bridge added no shape for the element.
    return find(c, element);
  }

  /** The shape of the diagram that shows the BC object (or the JboGeneralization of a sub object). */
  private static IlvGraphic find(ModelerContext c, Object element) {
    ElementReference ref = c.getExtension(ElementReferenceFactory.class).createFromElement(element);
    for (IlvGraphic g : c.getExtension(ElementReferenceManager.class).getGraphics(ref)) {
      // Keeps only a graphic with a config that belongs to this diagram, so sub graphics and
      // shapes of other diagrams are skipped.
      if (ModelerConfig.getConfig(g) != null && ModelerContext.getContext(g) == c) {
        return g;
      }
    }
    return null;
  }

  /** The types of the links from the node. */
  private static List<Object> linkTypes(IlvGraphic node) {
    List<Object> types = new ArrayList<Object>();
    // Only links leaving the node count, so a generalization shows under its sub object and not
    // under its super object. The node's bag must be a grapher.
    IlvGraphicEnumeration e = ((IlvGrapher)node.getGraphicBag()).getLinksFrom(node);
    while (e.hasMoreElements()) {
      types.add(ElementReferenceManager.getElementReference(e.nextElement()).getType());
    }
    return types;
  }

  private static List<String> rows(IlvGraphic node) {
    List<String> rows = new ArrayList<String>();
    // Labels of the attribute rows in order, for example "Loc : String".
    for (ListShapeMember m : ((ListShape)((IlvGraphicBag)node).getObject("AttributeCompartment")).getMembers()) {
      rows.add(m.getLabel());
    }
    return rows;
  }

  private static String name(IlvGraphic node) {
    return ((SingleLineText)((IlvGraphicBag)node).getObject("name")).getLabel();
  }

  private static JboEntityAttr attribute(JboEntity e, String name) {
    JboEntityAttr a = new JboEntityAttr();
    a.setName(name);
    a.setType("java.lang.String");
    // Only added, not saved: diagrams update on a save or a change event, not here.
    e.addAttribute(a);
    return a;
  }

  @Test
  public void followModelChanges() throws Exception {
    f = new DiagramFixture();
    // Baseline of reported exceptions, compared at the end so that any exception reported
    // meanwhile fails the test.
    int reported = FeedbackManager.getReportedExceptions().size();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    JboAssociation assoc = (JboAssociation)f.element(f.draw("BC4JAssociation", dept, emp, "DeptEmp"));
    JboEntity d = (JboEntity)f.element(dept), e = (JboEntity)f.element(emp);
    ModelerContext c2 = open("Diagram2");
    // Showing both ends on the second diagram brings the existing association edge between them.
    IlvGraphic dept2 = show(c2, d), emp2 = show(c2, e);
    IlvLinkImage link = (IlvLinkImage)find(c2, assoc);
    assertSame(dept2, link.getFrom());
    assertSame(emp2, link.getTo());

    // Changed elsewhere and saved: both diagrams show the new attribute.
    attribute(d, "Loc");
    // The save fires the change that both open diagrams follow.
    d.saveObject(false, false);
    assertEquals(Arrays.asList("Loc : String"), rows(dept2));
    assertEquals(Arrays.asList("Loc : String"), rows(dept));
    // Renamed: the shapes show the new reference and name, and later changes still reach them.
    d.rename("Department");
    for (IlvGraphic g : new IlvGraphic[] { dept, dept2 }) {
      // The reference id follows the new name on both diagrams.
      assertEquals("BM:::model.Department::EntityObject", ElementReferenceManager.getElementReference(g).getId());
      assertEquals("Department", name(g));
    }
    // A change after the rename still reaches the shapes, so the listening went on across the
    // rename.
    attribute(d, "Budget");
    d.saveObject(false, false);
    assertEquals(Arrays.asList("Loc : String", "Budget : String"), rows(dept2));
    // Removed: its shapes and their edges leave both diagrams.
    e.removeObject();
    // The removal reaches the diagrams through the event queue, so it is drained before checking.
    DiagramFixture.flush();
    for (IlvGraphic g : new IlvGraphic[] { emp, emp2, link }) {
      assertNull(g.getGraphicBag());
    }
    // The other end's shape stays; only Emp's shapes and the edge go.
    assertNotNull(dept2.getGraphicBag());
    assertEquals(reported, FeedbackManager.getReportedExceptions().size());
  }

  @Test
  public void edgesForExistingRelations() throws Exception {
    f = new DiagramFixture();
    int reported = FeedbackManager.getReportedExceptions().size();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    IlvGraphic boss = f.place("EntityObject", null, "Boss");
    JboAssociation assoc = (JboAssociation)f.element(f.draw("BC4JAssociation", dept, emp, "DeptEmp"));
    IlvGraphic deptView = f.place("ViewObject", null, "DeptView");
    IlvGraphic empView = f.place("ViewObject", null, "EmpView");
    f.placeUsage("EntityObjectInstance", deptView, dept);
    f.placeUsage("EntityObjectInstance", empView, emp);
    JboViewLink vl = (JboViewLink)f.element(f.draw("ViewLink", deptView, empView, "DeptEmpLink"));
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic deptInst = f.placeUsage("ViewObjectInstance", am, deptView);
    IlvGraphic empInst = f.placeUsage("ViewObjectInstance", am, empView);
    JboViewLinkUsage vli = (JboViewLinkUsage)f.element(f.draw("ViewLinkInstance", deptInst, empInst, "DeptEmpInst"));
    // A super object set elsewhere: the generalization edge appears on save.
    JboEntity b = (JboEntity)f.element(boss), e = (JboEntity)f.element(emp);
    // Set on the model, not drawn; the edge comes from the save.
    b.setSuperObject(e);
    b.saveObject(false, false);
    // Only Boss has the outgoing generalization link.
    assertEquals(Arrays.asList((Object)"EOGeneralization"), linkTypes(boss));

    // Another diagram: each node drawn brings the edges to the nodes already there.
    ModelerContext c2 = open("Diagram2");
    // Order matters: Boss brings the generalization edge to Emp, and Dept brings the association
    // edge to Emp.
    IlvGraphic emp2 = show(c2, e);
    IlvGraphic boss2 = show(c2, b);
    IlvGraphic dept2 = show(c2, f.element(dept));
    assertEquals(Arrays.asList((Object)"EOGeneralization"), linkTypes(boss2));
    assertSame(emp2, ((IlvLinkImage)find(c2, assoc)).getTo());
    assertSame(dept2, ((IlvLinkImage)find(c2, assoc)).getFrom());
    IlvGraphic deptView2 = show(c2, f.element(deptView)), empView2 = show(c2, f.element(empView));
    assertSame(empView2, ((IlvLinkImage)find(c2, vl)).getTo());
    // The view link instance once the application module shows its instances.
    JboAppModule module = (JboAppModule)f.element(am);
    IlvGraphic am2 = show(c2, module);
    // Until the module is shown expanded, its view link instance has no edge.
    assertNull(find(c2, vli));
    ModelerConfig.getConfig(am2).getExtension(ViewAsHandler.class).viewAs(c2, am2, Presentation.EXPANDED);
    IlvLinkImage vli2 = (IlvLinkImage)find(c2, vli);
    // The instance edge lives inside the module's graphic, between the instance shapes that the
    // expanded module shows.
    assertSame(am2, vli2.getGraphicBag());
    assertSame(find(c2, vli.getSrcViewRef()), vli2.getFrom());
    assertSame(find(c2, vli.getDstViewRef()), vli2.getTo());
    assertSame(am2, vli2.getTo().getGraphicBag());

    // Relations dropped elsewhere: their edges leave both diagrams.
    b.setSuperObject(null);
    // Together with the association removal and the module save below, this drops all three
    // relations.
    b.saveObject(false, false);
    assoc.removeObject();
    module.removeViewLink(vli);
    module.saveObject(false, false);
    DiagramFixture.flush();
    // No outgoing links remain on either diagram, though the nodes stay.
    for (IlvGraphic g : new IlvGraphic[] { boss, boss2, dept, dept2 }) {
      assertTrue(linkTypes(g).isEmpty());
    }
    assertNull(find(c2, vli));
    assertNull(find(f.context, vli));
    // The view link edge stays; only the three dropped relations lose their edges.
    assertNotNull(find(c2, vl));
    assertEquals(reported, FeedbackManager.getReportedExceptions().size());
  }

  @Test
  public void bridgeRules() throws Exception {
    f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    JboEntity d = (JboEntity)f.element(dept);
    ModelerContext c2 = open("Diagram2");
    IlvGraphic dept2 = show(c2, d);
    // One listener for each diagram that shows Dept.
    assertEquals(2, d.getJboChangeListeners().size());
    // Events that are no change of the object are left alone; so is a save that leaves it dirty.
    attribute(d, "Loc");
    // None of these refreshes the shape; DIRTY_CLEAN is ignored while the object is still dirty.
    d.fireObjectChanged(JboChangeEvent.EVENT_OBJECT_STRUCTUREPANE_SELECT);
    d.fireObjectChanged(JboChangeEvent.EVENT_OBJECT_PRE_RELOAD);
    d.fireObjectChanged(JboChangeEvent.EVENT_OBJECT_FILE_DIRTY_CLEAN);
    assertTrue(rows(dept2).isEmpty());
    d.setDirty(false);
    // The same event refreshes once the object is clean.
    d.fireObjectChanged(JboChangeEvent.EVENT_OBJECT_FILE_DIRTY_CLEAN);
    assertEquals(Arrays.asList("Loc : String"), rows(dept2));
    // A node taken off one diagram: that diagram stops listening, the other goes on.
    c2.getExtension(ModelerGraphicBridge.class).removeGraphics(new IlvGraphic[] { dept2 });
    assertEquals(1, d.getJboChangeListeners().size());
    // The BC object itself stays in the application.
    assertSame(d, f.app.findObjectByName("model.Dept"));
    attribute(d, "Budget");
    d.saveObject(false, false);
    assertEquals(Arrays.asList("Loc : String", "Budget : String"), rows(dept));
    // Shown again: listened to again.
    show(c2, d);
    // Showing it again adds a listener for Diagram2 again.
    assertEquals(2, d.getJboChangeListeners().size());
  }
}
