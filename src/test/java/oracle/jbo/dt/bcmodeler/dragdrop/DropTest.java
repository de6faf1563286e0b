/*
 * Tests how a diagram and its nodes take dropped and moved content: navigator objects, database
 * tables and views, shapes moved into expanded nodes, entity attribute rows, structure pane
 * elements and selections from another diagram. setUp gives each test a new fixture, adds two type
 * map entries and clears the messages. tearDown clears the handler choice and fails if any
 * exception was reported since setUp. Drops go as events to the DiagramDropPlugin of the target's
 * config, and moves go through its ContainerDropAcceptor. Results are read from the BC objects and
 * from the configured graphics nested in a node.
 */
package oracle.jbo.dt.bcmodeler.dragdrop;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.objects.*;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.dif.Presentation;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.DiagramExplorerElement;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.ref.ElementReferenceTransferable;
import oracle.modeler.shape.graphic.ListShape;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DropTest {
  /**
   * Expected handler names and message texts are read from this bundle rather than written out.
   */
  private static final ResourceBundle RB = BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DropHandlerResource");

  private DiagramFixture f;
  /**
   * The count of reported exceptions at the end of setUp. tearDown checks that nothing was added
   * after it.
   */
  private int m_reported;

  @Before
  public void setUp() throws Exception {
    f = new DiagramFixture();
    // Maps the two attribute types, String and Integer, that the entity helper is given in these
    // tests.
    f.app.getDTTypeMap().put("String", "VARCHAR2(255)");
    f.app.getDTTypeMap().put("Integer", "NUMBER(10)");
    DtuUtil.clearMessages();
    m_reported = FeedbackManager.getReportedExceptions().size();
  }

  @After
  public void tearDown() {
    TransferableContextDropHandler.setChoice(null);
    List<Throwable> reported = FeedbackManager.getReportedExceptions();
    // Comparing the new entries with an empty list makes a failure show the exceptions themselves.
    assertEquals(new ArrayList<Throwable>(), reported.subList(m_reported, reported.size()));
  }

  // J7: navigator objects dropped on an application module and on a view object.
  @Test
  public void dropFromNavigator() throws Exception {
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic other = f.place("ApplicationModule", null, "Other");
    IlvGraphic vo = f.place("ViewObject", null, "Emps");
    IlvGraphic eo = entity("Emp", "Empno : Integer", "Ename : String");
    JboAppModule m = (JboAppModule)f.element(am);
    int saves = m.getSaveCount();
    assertTrue(drop(am, node(other)).getDropSuccess());
    assertTrue(drop(am, node(vo)).getDropSuccess());
    assertTrue(drop(am, node(eo)).getDropSuccess());
    // Each of the three drops saves the module once.
    assertEquals(3, m.getSaveCount() - saves);

    // Instances appear in drop order. The module instance is in the module list, and the view
    // object instance and the entity's view are in the view reference list.
    JboAppModuleReference ami = (JboAppModuleReference)m.getModuleList().get(0);
    assertSame(f.element(other), ami.getAppModule());
    JboViewReference voi = (JboViewReference)m.getViewReferenceList().get(0);
    JboViewReference eoVoi = (JboViewReference)m.getViewReferenceList().get(1);
    assertSame(f.element(vo), voi.getReferencedObject());
    // Dropping an entity on a module creates a new view object in the same package. It has one
    // usage of that entity and one attribute for each of the entity's two attributes.
    JboView eoView = eoVoi.getReferencedObject();
    assertSame(f.pkg, eoView.getPackage());
    assertSame(f.element(eo), ((JboEntityUsage)eoView.getUsagesList().get(0)).getEntity());
    assertEquals(2, eoView.getAttributesList().size());
    assertEquals(Arrays.asList(ami, voi, eoVoi), nested(am));

    JboView v = (JboView)f.element(vo);
    saves = v.getSaveCount();
    assertTrue(drop(vo, node(eo)).getDropSuccess());
    JboEntityUsage usage = (JboEntityUsage)v.getUsagesList().get(0);
    assertSame(f.element(eo), usage.getEntity());
    assertEquals(Arrays.asList(usage), nested(vo));
    // Dropping the entity on the view object adds its usage and saves the view object once.
    assertEquals(1, v.getSaveCount() - saves);
  }

  // J7: database tables and views: the handler a person picks when two would take them, and only
  // the new entities of a table become usages (not the associations made with them).
  @Test
  public void dropDatabaseObjects() throws Exception {
    JboConnection db = f.app.getConnection();
    db.addDBObject("DEPT", JboConnection.TABLE).addColumn("DEPTNO", "NUMBER", true, true, null)
      .addColumn("DNAME", "VARCHAR2", false, false, null);
    db.addDBObject("EMP", JboConnection.TABLE).addColumn("EMPNO", "NUMBER", true, true, null)
      .addColumn("DEPTNO", "NUMBER", false, false, "DEPT");
    // DEPT_V is recorded as a view, not a table, so the view-based handler can take it.
    db.addDBObject("DEPT_V", JboConnection.VIEW).addColumn("DNAME", "VARCHAR2", false, false, null);
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    JboAppModule m = (JboAppModule)f.element(am);

    // Both handlers take a table, so the choice picks one by its bundle text before the drop.
    TransferableContextDropHandler.setChoice(RB.getString("TableDropVOIHandler.text"));
    assertTrue(drop(am, table("DEPT")).getDropSuccess());
    JboView deptView = ((JboViewReference)m.getViewReferenceList().get(0)).getReferencedObject();
    JboEntity dept = ((JboEntityUsage)deptView.getUsagesList().get(0)).getEntity();
    assertEquals("DEPT", dept.getDBObjectName());

    TransferableContextDropHandler.setChoice(RB.getString("TableDropViewVOIHandler.text"));
    assertTrue(drop(am, table("DEPT_V")).getDropSuccess());
    JboView readOnly = ((JboViewReference)m.getViewReferenceList().get(1)).getReferencedObject();
    // The view-based handler creates an expert mode view object with no entity usage.
    assertTrue(readOnly.isExpertMode());
    assertEquals(0, readOnly.getUsagesList().size());
    assertEquals(m.getViewReferenceList(), nested(am));
    // Only DEPT became an entity. DEPT_V created none.
    assertEquals(1, f.app.getAllEntitiesMap().size());

    IlvGraphic vo = f.place("ViewObject", null, "Emps");
    JboView v = (JboView)f.element(vo);
    // Dropping EMP on the view object creates an EMP entity and one association. Only the entity
    // becomes a usage of the view object.
    assertTrue(drop(vo, table("EMP")).getDropSuccess());
    JboEntityUsage usage = (JboEntityUsage)v.getUsagesList().get(0);
    assertEquals("EMP", usage.getEntity().getDBObjectName());
    assertEquals(1, f.app.getAllAssocsMap().size());
    assertEquals(Arrays.asList(usage), nested(vo));
  }

  // J7: what no handler of the node takes is refused untouched.
  @Test
  public void dropRefused() throws Exception {
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic vo = f.place("ViewObject", null, "Emps");
    IlvGraphic domain = f.place("BC4JDomain", null, "Money");
    int saves = ((JboAppModule)f.element(am)).getSaveCount() + ((JboView)f.element(vo)).getSaveCount();
    assertTrue(drop(am, node(domain)).isRejected());
    assertTrue(drop(vo, node(am)).isRejected());
    // Refused drops save nothing and add no object to the package or the nodes.
    assertEquals(saves, ((JboAppModule)f.element(am)).getSaveCount() + ((JboView)f.element(vo)).getSaveCount());
    assertEquals(3, f.pkg.getObjectsList().size());
    assertEquals(0, nested(am).size() + nested(vo).size());
  }

  // J8: diagram nodes moved into an expanded application module.
  @Test
  public void moveIntoExpandedNodes() throws Exception {
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic other = f.place("ApplicationModule", null, "Other");
    IlvGraphic dept = f.place("ViewObject", null, "Depts");
    IlvGraphic emp = f.place("ViewObject", null, "Emps");
    IlvGraphic vl = f.draw("ViewLink", dept, emp, "DeptEmp");
    // The module must be expanded first, because a collapsed node refuses moves, as moveRules
    // shows.
    expand(am);
    // Two view objects, their link and another module moved together give a LINK move.
    assertEquals(MoveType.LINK, move(am, dept, emp, vl, other));
    JboAppModule m = (JboAppModule)f.element(am);
    JboViewReference deptVoi = (JboViewReference)m.getViewReferenceList().get(0);
    JboViewReference empVoi = (JboViewReference)m.getViewReferenceList().get(1);
    assertEquals(2, m.getViewReferenceList().size());
    assertSame(f.element(emp), empVoi.getReferencedObject());
    JboViewLinkUsage vli = (JboViewLinkUsage)m.getViewLinkUsageList().get(0);
    assertSame(f.element(vl), vli.getViewLink());
    // The link instance connects the instances that the move created, not the view objects
    // themselves.
    assertSame(deptVoi, vli.getSrcViewRef());
    assertSame(empVoi, vli.getDstViewRef());
    JboAppModuleReference ami = (JboAppModuleReference)m.getModuleList().get(0);
    assertSame(f.element(other), ami.getAppModule());
    assertTrue(nested(am).containsAll(Arrays.asList(deptVoi, empVoi, vli, ami)));
  }

  // J8: only expanded nodes take moves; entities and their association moved into an module get
  // default view objects, a view link and their instances; an entity moved into a view object
  // becomes its usage; what is already inside only moves.
  @Test
  public void moveRules() throws Exception {
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic dept = entity("Dept", "Deptno : Integer");
    IlvGraphic emp = entity("Emp", "Empno : Integer", "Deptno : Integer");
    IlvGraphic assoc = f.draw("BC4JAssociation", dept, emp, "DeptEmp");
    // While the module is collapsed the move is INVALID and creates nothing.
    assertEquals(MoveType.INVALID, move(am, dept));
    JboAppModule m = (JboAppModule)f.element(am);
    assertEquals(0, m.getViewReferenceList().size());

    expand(am);
    // Two entities and their association give two view object instances and one link instance. The
    // link instance's view link is built on the association, so the module nests three graphics.
    assertEquals(MoveType.LINK, move(am, dept, emp, assoc));
    assertEquals(2, m.getViewReferenceList().size());
    JboViewLinkUsage vli = (JboViewLinkUsage)m.getViewLinkUsageList().get(0);
    assertSame(f.element(assoc), vli.getViewLink().getEntityAssociationNoException());
    assertEquals(3, nested(am).size());
    // Moving a graphic that is already inside the node is only a SIMPLE_MOVE.
    IlvGraphic voi = graphics(am).get(0);
    assertEquals(MoveType.SIMPLE_MOVE, move(am, voi));

    IlvGraphic vo = f.place("ViewObject", null, "Emps");
    expand(vo);
    // A view object instance cannot move into a view object.
    assertEquals(MoveType.INVALID, move(vo, graphics(am).get(0)));
    assertEquals(MoveType.LINK, move(vo, emp));
    JboView v = (JboView)f.element(vo);
    JboEntityUsage usage = (JboEntityUsage)v.getUsagesList().get(0);
    assertSame(f.element(emp), usage.getEntity());
    assertEquals(Arrays.asList(usage), nested(vo));
    assertEquals(MoveType.SIMPLE_MOVE, move(vo, graphics(vo).get(0)));
    // The simple move does not add a second usage.
    assertEquals(1, v.getUsagesList().size());
  }

  // J8: entity attributes dropped on a view object become its attributes; the key is added.
  @Test
  public void dropEntityAttributes() throws Exception {
    IlvGraphic eo = entity("Emp", "Empno : Integer", "Ename : String");
    IlvGraphic vo = f.place("ViewObject", null, "Emps");
    MemberDropHandler handler = ModelerConfig.getConfig(vo).getExtension(MemberDropHandler.class);
    // Member 1 of the compartment is the Ename row, the second attribute typed.
    IlvGraphic[] ename = { ((ListShape)part(eo, "AttributeCompartment")).getMembers().get(1) };
    assertTrue(handler.canDropMembers(vo, ename));
    assertFalse(handler.canDropMembers(eo, ename));
    assertFalse(handler.canDropMembers(vo, new IlvGraphic[] { eo }));

    JboView v = (JboView)f.element(vo);
    int saves = v.getSaveCount();
    handler.dropMembers(vo, ename);
    JboEntity e = (JboEntity)f.element(eo);
    // The dropped attribute comes first and the key Empno is added after it. The entity usage is
    // created along the way.
    assertEquals(Arrays.asList("Ename", "Empno"), names(v.getAttributesList()));
    assertSame(e, ((JboEntityUsage)v.getUsagesList().get(0)).getEntity());
    assertSame(e.getAttributesList().get(1), ((JboViewAttr)v.getAttributesList().get(0)).getEntityAttr());
    assertEquals(1, v.getSaveCount() - saves);
    // Exactly one message is shown for the drop.
    assertEquals(1, DtuUtil.getMessages().size());
  }

  // J9: elements of the structure pane dropped on a node: only the types it takes.
  @Test
  public void dropFromStructurePane() throws Exception {
    IlvGraphic vo = f.place("ViewObject", null, "Emps");
    IlvGraphic eo = f.place("EntityObject", null, "Emp");
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    expand(vo);
    // Moving the entity in creates a usage. Both references are kept, and then both graphics are
    // taken off so that the drops must bring them back.
    move(vo, eo);
    ElementReference usageRef = ref(graphics(vo).get(0));
    ElementReference eoRef = ref(eo);
    f.bridge().removeGraphics(Arrays.asList(graphics(vo).get(0), eo));
    assertEquals(0, nested(vo).size());

    // Each reference is dropped through its own type's participant. The expanded view object takes
    // the usage and refuses the entity, giving a total of 1.
    assertEquals(1, explorerDrop(vo, usageRef, eoRef));
    assertEquals(Arrays.asList(usageRef.get(f.context.getIdeContext())), nested(vo));
    assertEquals(0, explorerDrop(am, eoRef));
    assertEquals(0, nested(am).size());
    // A null target drops on the diagram itself.
    assertEquals(1, explorerDrop(null, eoRef)); // the diagram takes any
    assertTrue(nested(f.context.getExtension(IlvManager.class)).contains(eoRef.get(f.context.getIdeContext())));
  }

  // J9: a selection dragged from another diagram of the project is shown; from another project it is refused.
  @Test
  public void dropSelection() throws Exception {
    IlvGraphic eo = f.place("EntityObject", null, "Emp");
    // The second diagram is created in the same project and opened, so the drag crosses diagrams
    // but stays within the project.
    ModelerNode node = (ModelerNode)NodeFactory.findOrCreate(new URL(f.node.getURL(), "Diagram2.adfbc_diagram"));
    f.project.add(node);
    ModelerContext second = node.open(new Context(f.workspace, f.project));
    DiagramDropTargetDropEvent e = dropSelection(second, f.context.getIdeContext(), ref(eo));
    assertTrue(e.getDropSuccess());
    IlvGraphic shown = graphics(second.getExtension(IlvManager.class)).get(0);
    assertSame(f.element(eo), ElementReferenceManager.getElementReference(shown).get(second.getIdeContext()));
    assertEquals(0, DtuUtil.getMessages().size());

    // A separate fixture stands for a diagram in another project.
    DiagramFixture g = new DiagramFixture();
    e = dropSelection(g.context, f.context.getIdeContext(), ref(eo));
    assertFalse(e.getDropSuccess());
    assertEquals(0, graphics(g.context.getExtension(IlvManager.class)).size());
    // The single message is the title and the description joined by a newline.
    assertEquals(Arrays.asList(RB.getString("NotInProject.text") + "\n" + RB.getString("NotInProject.description")),
                 DtuUtil.getMessages());
  }

  private IlvGraphic entity(String name, String... attrs) throws Exception {
    IlvGraphic g = f.place("EntityObject", null, name);
    for (String a : attrs) {
      // Each attribute is typed into the create row in turn, so attributes keep the given order.
      EditInteractor.setTypedText(a);
      ModelerConfig.getConfig(g).getExtension(EditInlineHandler.class)
        .editInline(g, part(g, "AttributeCompartment/CreateAttribute"));
    }
    return g;
  }

  private Element node(IlvGraphic g) {
    // The navigator node of the graphic's BC object, taken from its system object.
    return ((JboBaseObject)f.element(g)).getSysObject().getClientNode();
  }

  /**
   * An element whose data names a database object. The second argument to PKEntitySelection is
   * passed as null.
   */
  private static Element table(final String name) {
    return new Element() {
      public Object getData() {
        return new PKEntitySelection(name, null);
      }
    };
  }

  private static ElementReference ref(IlvGraphic g) {
    return ElementReferenceManager.getElementReference(g);
  }

  private static IlvGraphic part(IlvGraphic g, String path) {
    // Follows a slash-separated path of names, one bag lookup per step. For example,
    // "AttributeCompartment/CreateAttribute" takes the compartment and then its create row.
    for (String name : path.split("/")) {
      g = ((IlvGraphicBag)g).getObject(name);
    }
    return g;
  }

  private static List<String> names(List<?> objects) {
    List<String> l = new ArrayList<String>();
    for (Object o : objects) {
      // Every object passed must be a JboNamedObject, otherwise the cast throws.
      l.add(((JboNamedObject)o).getName());
    }
    return l;
  }

  /** The shapes inside a node (or the diagram). */
  private static List<IlvGraphic> graphics(IlvGraphic g) {
    List<IlvGraphic> l = new ArrayList<IlvGraphic>();
    // g must be a manager, either an expanded node or the diagram's top manager.
    IlvGraphicEnumeration en = ((IlvManager)g).getObjects();
    while (en.hasMoreElements()) {
      IlvGraphic c = en.nextElement();
      // Graphics without a ModelerConfig are left out, so only configured shapes are listed.
      if (ModelerConfig.getConfig(c) != null) {
        l.add(c);
      }
    }
    return l;
  }

  /** The BC objects shown inside a node. */
  private List<Object> nested(IlvGraphic g) {
    List<Object> l = new ArrayList<Object>();
    for (IlvGraphic c : graphics(g)) {
      l.add(f.element(c));
    }
    return l;
  }

  private void expand(IlvGraphic g) {
    ModelerConfig.getConfig(g).getExtension(ViewAsHandler.class).viewAs(f.context, g, Presentation.EXPANDED);
  }

  /** Drops navigator objects on a node, as the diagram hands the drop to the node's config. */
  private DiagramDropTargetDropEvent drop(IlvGraphic target, final Object... dropped) {
    // Offers only the objects flavor and returns the dropped array for any flavor asked.
    Transferable t = new Transferable() {
      public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { TransferableContextDropHandler.OBJECTS_FLAVOR };
      }

      public boolean isDataFlavorSupported(DataFlavor flavor) {
        return TransferableContextDropHandler.OBJECTS_FLAVOR.equals(flavor);
      }

      public Object getTransferData(DataFlavor flavor) {
        return dropped;
      }
    };
    DiagramDropTargetDropEvent e =
      new DiagramDropTargetDropEvent(f.context.getDiagramContext(), t, new IlvPoint(20, 20), target);
    // The event is handed to the target's config, as the diagram does for a drop on that node.
    ModelerConfig.getConfig(target).getExtension(DiagramDropPlugin.class).drop(e);
    return e;
  }

  /** Drops graphics' references dragged from a diagram on the diagram of the context. */
  private static DiagramDropTargetDropEvent dropSelection(ModelerContext context, Context from, ElementReference... refs) {
    // The event has a null target and goes to the config of the diagram's top manager.
    DiagramDropTargetDropEvent e = new DiagramDropTargetDropEvent(context.getDiagramContext(),
      new ElementReferenceTransferable(from, refs), new IlvPoint(20, 20), null);
    ModelerConfig.getConfig(context.getExtension(IlvManager.class)).getExtension(DiagramDropPlugin.class).drop(e);
    return e;
  }

  /** Drops structure pane elements on a node, each through the participant of its shape's config. */
  private int explorerDrop(IlvGraphic target, ElementReference... refs) {
    int added = 0;
    for (ElementReference ref : refs) {
      DiagramDropTargetDropEvent e =
        new DiagramDropTargetDropEvent(f.context.getDiagramContext(), null, new IlvPoint(20, 20), target);
      // The config is chosen by the reference's type, not by the target. Each reference gets its
      // own event, and the counts returned are summed.
      added += f.context.getConfig(ref.getType()).getExtension(DiagramExplorerDropParticipant.class)
        .dropElements(e, new DiagramExplorerElement[] { new DiagramExplorerElement(ref) });
    }
    return added;
  }

  /** Drags graphics into a node: the select interactor asks its config's acceptor, then completes the move. */
  private static MoveType move(IlvGraphic target, IlvGraphic... moved) throws Exception {
    ContainerDropAcceptor acceptor = ModelerConfig.getConfig(target).getExtension(ContainerDropAcceptor.class);
    List<IlvGraphic> sel = Arrays.asList(moved);
    // The target serves as both source and destination container. Each call gets new enumerations,
    // because an enumeration is used up after one pass.
    MoveType type = acceptor.validTarget(target, target, MoveType.MOVE, new IlvGraphicEnumeration(sel),
                                         new IlvGraphicEnumeration(sel));
    if (type != MoveType.INVALID) {
      acceptor.moveComplete(new IlvPoint(0, 0), new IlvPoint(30, 30), target, target, type,
                            new IlvGraphicEnumeration(sel), new IlvGraphicEnumeration(sel));
      // flush runs only after a completed move and before the test reads the results.
      DiagramFixture.flush();
    }
    return type;
  }
}
