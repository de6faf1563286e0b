/*
 * Exercises the usage factory registered for entity and view object types. usages() asks it for
 * references to an object, or to one of its parts, in the fixture project's diagrams. The tests
 * check how many usages are found, their display names, navigation to one, and renaming through
 * updateReference. Helpers place a Dept entity with attribute Deptno, show an object on a diagram
 * by element reference, and list a saved diagram's element ids with nested ones after their parent
 * so that renames can be compared. A rename should change a closed diagram's ids as one undoable
 * command, and leave open diagrams, GUID-based ids and read-only files alone unless the file is
 * made writable.
 */
package oracle.jbo.dt.bcmodeler.xdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.bali.xml.model.dependency.ReferenceBase;
import oracle.bali.xml.model.dependency.ValueInfo;
import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.dependency.java.JboBaseObjectType;
import oracle.jbo.dt.dependency.java.UsageFactory;
import oracle.jbo.dt.dependency.xdf.ADFbcDeclaration;
import oracle.jbo.dt.dependency.xdf.ObjectDeclaration;
import oracle.jbo.dt.dependency.xdf.UsageDeclaration;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jdeveloper.refactoring.util.MakeWritableHelper;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

import org.junit.Test;

/**
 * J18: find usages of BC objects in the project's diagrams, and rename refactoring of the diagrams,
 * through the usage factory that the add-in registers.
 */
public class FindUsagesTest {
  /**
   * One DependencyContext is shared by all calls within a test instance and is passed to every
   * display-name and update call.
   */
  private final DependencyContext dc = new DependencyContext();

  /** The usages that the registered usage factory reports for the object (or for its part). */
  private List<ReferenceBase> usages(DiagramFixture f, JboBaseObject obj, JboNamedObject part) throws Exception {
    // Anything that is not a JboEntity is asked for as a view object, including the JboView used
    // below.
    JboBaseObjectType type = obj instanceof JboEntity ? JboBaseObjectType.ENTITY : JboBaseObjectType.VIEW_OBJECT;
    // Creates a new instance from the first factory registered for that type.
    UsageFactory factory = (UsageFactory)JboBaseObjectType.getUsageFactories(type).get(0).newInstance();
    // With a part, the declaration is for that part, such as an attribute; otherwise it is for the
    // whole object.
    ADFbcDeclaration decl = part != null ? new UsageDeclaration(part) : new ObjectDeclaration(obj);
    FindUsagesCallback callback = new FindUsagesCallback();
    factory.createUsages(dc, f.project, obj, decl, callback);
    return callback.getReferences();
  }

  private static BCUsageEntry entry(ReferenceBase ref) {
    // Each reference carries its BCUsageEntry as "usageEntry" metadata.
    return (BCUsageEntry)ref.getMetadata(null, "usageEntry");
  }

  /** Dept with an attribute Deptno, placed on the fixture's diagram. */
  private static IlvGraphic dept(DiagramFixture f) throws Exception {
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    // The typed text must be set before editInline on the CreateAttribute row, which then creates
    // the attribute from "Deptno : Number".
    EditInteractor.setTypedText("Deptno : Number");
    IlvGraphic list = ((IlvGraphicBag)dept).getObject("AttributeCompartment");
    ModelerConfig.getConfig(dept).getExtension(EditInlineHandler.class).editInline(dept, ((IlvGraphicBag)list).getObject("CreateAttribute"));
    return dept;
  }

  /** Shows the object on the open diagram. */
  private static IlvGraphic show(ModelerContext context, Object obj) {
    ElementReference ref = context.getExtension(ElementReferenceFactory.class).createFromElement(obj);
    // Adds one node at the origin and returns the first graphic created.
    return context.getExtension(ModelerGraphicBridge.class).addNodes(null, new IlvPoint(0, 0), new ElementReference[] { ref }).iterator().next();
  }

  /** The ids of the saved diagram's elements, nested ones after their parent. */
  private static List<String> ids(ModelerNode node) {
    List<String> ids = new ArrayList<String>();
    collect(node.getDiagram().getContained(), ids);
    return ids;
  }

  /**
   * Pre-order walk: each element's id is added before those of the elements it contains.
   */
  private static void collect(Iterator<DiagramElement> it, List<String> ids) {
    while (it.hasNext()) {
      GraphElement e = (GraphElement)it.next();
      ids.add(((CoreSemanticModelBridge)e.getSemanticModel()).getElement());
      collect(e.getContained(), ids);
    }
  }

  @Test
  public void findUsagesAndGoToOne() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    JboEntity d = (JboEntity)f.element(dept);
    f.place("ViewObject", null, "DeptView");
    // A second diagram beside the fixture's one. Dept is shown on it and it is closed again, so
    // Dept has one usage in an open diagram and one in a closed diagram.
    ModelerNode other = (ModelerNode)NodeFactory.findOrCreate(new URL(f.node.getURL(), "Diagram2.adfbc_diagram"));
    f.project.add(other);
    show(other.open(new Context(f.workspace, f.project)), d);
    other.close();

    List<ReferenceBase> refs = usages(f, d, null);
    // DeptView is not a usage of Dept. The fixture's diagram comes before the second diagram.
    assertEquals(2, refs.size());
    assertSame(f.node, entry(refs.get(0)).getNode());
    assertSame(other, entry(refs.get(1)).getNode());
    // The display name is the package-qualified object name.
    assertEquals("model.Dept", refs.get(0).getDisplayName(dc));

    // going to the usage opens its diagram and selects the shape
    entry(refs.get(1)).goToChange(true, true);
    DiagramFixture.flush();
    // The second diagram is open again after goToChange, and its selection should hold Dept's
    // shape.
    IlvManager top = other.getModelerContext().getExtension(IlvManager.class);
    IlvGraphic shown = top.getSelectedObjects().nextElement();
    assertSame(d, ElementReferenceManager.getElementReference(shown).get(f.context.getIdeContext()));
  }

  @Test
  public void usagesByGuidByPartAndNone() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic dept = dept(f);
    JboEntity d = (JboEntity)f.element(dept);
    // an object with a component id is shown by a GUID-based id
    JboEntity emp = new JboEntity();
    emp.setName("Emp");
    f.pkg.addChild(emp);
    CID guid = CID.createGuidBased("EntityObject");
    emp.addUserData(JboReference.ID, guid.toString());
    show(f.context, emp);
    // Counted so the test can assert at the end that looking up usages reported no exceptions.
    int reported = FeedbackManager.getReportedExceptions().size();
    // A view in the package that appears on no diagram.
    JboView unshown = new JboView();
    unshown.setName("Other");
    f.pkg.addChild(unshown);

    List<ReferenceBase> refs = usages(f, emp, null);
    assertEquals(1, refs.size());
    // A GUID-based usage is named by its GUID rather than by a qualified name.
    assertEquals(guid.getGUID(), refs.get(0).getDisplayName(dc));
    // a part of an object: the attribute's row
    refs = usages(f, d, (JboNamedObject)d.getAttributesList().get(0));
    assertEquals(1, refs.size());
    assertEquals("model.Dept.Deptno", refs.get(0).getDisplayName(dc));
    assertTrue(usages(f, unshown, null).isEmpty());
    assertEquals(reported, FeedbackManager.getReportedExceptions().size());
  }

  @Test
  public void renameUpdatesClosedDiagramsAsOneUndoableCommand() throws Exception {
    DiagramFixture f = new DiagramFixture();
    JboEntity d = (JboEntity)f.element(dept(f));
    // Closed first, so the rename has to rewrite the saved diagram.
    f.node.close();

    ReferenceBase ref = usages(f, d, null).get(0);
    int undo = CommandProcessor.getInstance().getUndoStack().size();
    ref.updateReference(dc, new ValueInfo("Dept", "Department"));
    // Both the object's id and its nested attribute's id take the new name.
    assertEquals("[BM:::model.Department::EntityObject, BM:::model.Department.Deptno::EntityObjectAttribute]", ids(f.node).toString());
    assertTrue(f.node.isDirty());
    // Both ids changed, but the undo stack grows by one.
    assertEquals(undo + 1, CommandProcessor.getInstance().getUndoStack().size());
    // the diagram shows the renamed object when it opens again
    d.setName("Department");
    ModelerContext context = f.node.open(new Context(f.workspace, f.project));
    IlvGraphic g = context.getExtension(IlvManager.class).getObjects().nextElement();
    assertSame(d, ElementReferenceManager.getElementReference(g).get(context.getIdeContext()));
    f.node.close();

    // Undo restores both ids.
    CommandProcessor.getInstance().undo();
    assertEquals("[BM:::model.Dept::EntityObject, BM:::model.Dept.Deptno::EntityObjectAttribute]", ids(f.node).toString());
  }

  @Test
  public void renameLeavesGuidIdsOpenAndReadOnlyDiagrams() throws Exception {
    DiagramFixture f = new DiagramFixture();
    JboEntity d = (JboEntity)f.element(dept(f));
    JboEntity emp = new JboEntity();
    emp.setName("Emp");
    f.pkg.addChild(emp);
    emp.addUserData(JboReference.ID, CID.createGuidBased("EntityObject").toString());
    show(f.context, emp);
    // Captured while the diagram is open, as the baseline for each unchanged check below.
    List<String> before = ids(f.node);
    ValueInfo rename = new ValueInfo("Dept", "Department");
    // an open diagram follows the model itself
    ReferenceBase ref = usages(f, d, null).get(0);
    ref.updateReference(dc, rename);
    // An open diagram's ids are left unchanged.
    assertEquals(before, ids(f.node));
    f.node.close();

    int undo = CommandProcessor.getInstance().getUndoStack().size();
    usages(f, emp, null).get(0).updateReference(dc, new ValueInfo("Emp", "Employee"));
    // Renaming an object with a GUID-based id adds no undo entry.
    assertEquals(undo, CommandProcessor.getInstance().getUndoStack().size());
    // a read-only diagram is renamed only when made writable
    URLFileSystem.setReadOnly(f.node.getURL(), true);
    // A read-only diagram is left untouched while no make-writable answer is set.
    ref.updateReference(dc, rename);
    assertEquals(before, ids(f.node));
    // Answers yes to the make-writable question. The finally block resets it so that later code
    // does not see the answer.
    MakeWritableHelper.setAnswer(true);
    try {
      ref.updateReference(dc, rename);
    }
    finally {
      MakeWritableHelper.setAnswer(null);
    }
    assertEquals("BM:::model.Department::EntityObject", ids(f.node).get(0));
    // Index 2 is Emp's GUID-based id, which the rename leaves as it was.
    assertEquals(before.get(2), ids(f.node).get(2));
  }
}
