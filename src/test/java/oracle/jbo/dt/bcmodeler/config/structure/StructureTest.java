/*
 * Tests what a business components diagram tells the IDE about its shapes: the structure pane
 * entry of each shape, the object browser tree built by the registered type recognizers, the IDE
 * selection and the read-only state. Each test creates a new DiagramFixture and stores it in the
 * field f, which data reads, so f must be set before data is called. Shapes are placed and drawn
 * through the fixture. They are then queried through the extensions that ModelerConfig returns for
 * each graphic.
 */
package oracle.jbo.dt.bcmodeler.config.structure;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;
import ilog.views.IlvGrapher;
import ilog.views.IlvLinkImage;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.net.URL;

import javax.swing.tree.TreeModel;

import oracle.bm.browse.SelectableTypeRecognizerRegistry;
import oracle.bm.browse.util.IconNode;
import oracle.diagram.framework.readonly.ReadOnlyPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Flavors;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

import org.junit.Test;

/**
 * J20: the structure pane's entries, the BC object browser tree, the IDE selection and the
 * read-only state of the shapes of a diagram.
 */
public class StructureTest {
  /**
   * The fixture of the running test. Each test assigns it on its first line, because data reads
   * it.
   */
  private DiagramFixture f;

  /** What the structure pane shows for a graphic, from its config's StructureDataCreator. */
  private StructureData data(IlvGraphic g) {
    // Gets the graphic's config and its StructureDataCreator extension, and passes it the IDE
    // context, the graphic's element reference and the graphic itself. The last argument is always
    // null here.
    return ModelerConfig.getConfig(g).getExtension(StructureDataCreator.class)
      .createStructureData(f.context.getIdeContext(), ElementReferenceManager.getElementReference(g), g, null);
  }

  /** The browser tree that the registered recognizers give for the types, in the context. */
  private static TreeModel browse(final Context context, Object... types) {
    // A one-flavor Transferable that carries the IDE context to the registry. getTransferData does
    // not check the flavor and returns the context for any flavor asked.
    Transferable browseContext = new Transferable() {
      public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { Flavors.CONTEXT_FLAVOR };
      }

      public boolean isDataFlavorSupported(DataFlavor flavor) {
        return Flavors.CONTEXT_FLAVOR.equals(flavor);
      }

      public Object getTransferData(DataFlavor flavor) {
        return context;
      }
    };
    // An empty types array is passed when no types are given. edgesPackagesAndOddCases expects
    // null from a bare new Context with no types.
    return SelectableTypeRecognizerRegistry.getInstance().createTreeModel(browseContext, types, null);
  }

  /**
   * Walks down from parent one child index at a time and returns the text of the node it reaches,
   * which must be an IconNode. With an empty path it returns parent's own text. For example,
   * text(tree, pkg, 0, 0) takes pkg's first child and then that child's first child.
   */
  private static String text(TreeModel m, Object parent, int... path) {
    Object node = parent;
    for (int i : path) {
      node = m.getChild(node, i);
    }
    return ((IconNode)node).getText();
  }

  @Test
  public void structureBrowserSelection() throws Exception {
    f = new DiagramFixture();
    // The count before any work. The last assertion compares against it, so an exception reported
    // while placing, saving or querying fails the test.
    int reported = FeedbackManager.getReportedExceptions().size();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    IlvGraphic boss = f.place("EntityObject", null, "Boss");
    IlvLinkImage assoc = f.draw("BC4JAssociation", dept, emp, "DeptEmp");
    f.place("ViewObject", null, "DeptView");
    JboEntity b = (JboEntity)f.element(boss);
    b.setSuperObject((JboEntity)f.element(emp));
    b.saveObject(false, false);
    // Once the super object is saved, the test expects a link out of boss in its grapher and takes
    // the first one as the generalization. nextElement throws if there is no such link.
    IlvLinkImage gen = (IlvLinkImage)((IlvGrapher)boss.getGraphicBag()).getLinksFrom(boss).nextElement();

    // Structure pane: the reference's icon and the object's name; "{name} {source} - {destination}"
    // for an association; "{sub} specializes {super}" for a generalization.
    StructureData node = data(dept);
    // The pane shows the same icon instance that the element reference gives as a Displayable.
    assertSame(((Displayable)ElementReferenceManager.getElementReference(dept)).getIcon(), node.getIcon());
    assertNotNull(node.getIcon());
    assertEquals("Dept", node.getLabel());
    // The tooltip is the type's display name, not the object's name.
    assertEquals("Entity Object", node.getToolTip());
    assertEquals("DeptEmp Dept - Emp", data(assoc).getLabel());
    assertNotNull(data(assoc).getIcon());
    assertEquals("Boss specializes Emp", data(gen).getLabel());
    assertNotNull(data(gen).getIcon());

    // The BC object browser: Business Components, the package, then its objects of the asked types,
    // each handing over its reference.
    TreeModel tree = browse(f.context.getIdeContext(), "EntityObject", "ViewObject", "ApplicationModule");
    // The root is expected to hold only the "model" package, with four children. Those are the
    // three entities and DeptView, in name order. The DeptEmp association is left out because
    // association is not an asked type.
    Object root = tree.getRoot();
    assertEquals("Business Components", ((IconNode)root).getText());
    assertEquals(1, tree.getChildCount(root));
    assertEquals("model", text(tree, root, 0));
    Object pkg = tree.getChild(root, 0);
    assertEquals(4, tree.getChildCount(pkg));
    assertEquals("Boss Dept DeptView Emp",
                 text(tree, pkg, 0) + " " + text(tree, pkg, 1) + " " + text(tree, pkg, 2) + " " + text(tree, pkg, 3));
    // Index 1 is Dept in the name order Boss, Dept, DeptView, Emp. Leaves are Transferable and
    // give out the element reference under ELEMENT_REFERENCE_FLAVOR.
    Transferable leaf = (Transferable)tree.getChild(pkg, 1);
    assertTrue(tree.isLeaf(leaf));
    Object ref = leaf.getTransferData(ElementReference.ELEMENT_REFERENCE_FLAVOR);
    assertTrue(ref instanceof JboReference);
    assertEquals(ElementReferenceManager.getElementReference(dept), ref);
    // The browser leaf and the structure pane entry share the same icon instance.
    assertSame(node.getIcon(), ((IconNode)leaf).getIcon());

    // IDE selection and read-only state: the node of the BC object's file.
    Element[] selection = ModelerConfig.getConfig(dept).getExtension(IdeSelectablePlugin.class)
      .getIdeSelection(f.context.getDiagramContext(), dept);
    // The selection is a single Element whose data is the BC object itself, not the graphic.
    assertEquals(1, selection.length);
    assertSame(f.element(dept), selection[0].getData());
    // The source URL is set to the project's src folder before read-only is checked.
    f.app.setSourceURL(new URL(f.project.getURL(), "src/"));
    ReadOnlyPlugin readOnly = ModelerConfig.getConfig(dept).getExtension(ReadOnlyPlugin.class);
    assertFalse(readOnly.isReadOnly(f.context.getDiagramContext(), dept));
    // Only Dept's XML file is marked read-only, so Emp must stay editable. The read-only state
    // follows each object's own file.
    URLFileSystem.setReadOnly(((JboBaseObject)f.element(dept)).getXMLFileURL(), true);
    assertTrue(readOnly.isReadOnly(f.context.getDiagramContext(), dept));
    assertFalse(readOnly.isReadOnly(f.context.getDiagramContext(), emp));
    assertEquals(reported, FeedbackManager.getReportedExceptions().size());
  }

  @Test
  public void edgesPackagesAndOddCases() throws Exception {
    f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    f.draw("BC4JAssociation", dept, emp, "DeptEmp");
    IlvGraphic deptView = f.place("ViewObject", null, "DeptView");
    IlvGraphic empView = f.place("ViewObject", null, "EmpView");
    f.placeUsage("EntityObjectInstance", deptView, dept);
    f.placeUsage("EntityObjectInstance", empView, emp);
    IlvLinkImage vl = f.draw("ViewLink", deptView, empView, "DeptEmpLink");
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvLinkImage vli = f.draw("ViewLinkInstance", f.placeUsage("ViewObjectInstance", am, deptView),
                              f.placeUsage("ViewObjectInstance", am, empView), "DeptEmpInst");
    // View link and view link instance entries name their ends.
    assertEquals("DeptEmpLink DeptView - EmpView", data(vl).getLabel());
    // The instance label names the two view object instances, DeptView1 and EmpView1, not the view
    // objects they use.
    assertEquals("DeptEmpInst DeptView1 - EmpView1", data(vli).getLabel());
    // A reference whose object is gone shows its id.
    ElementReference gone = f.context.getExtension(ElementReferenceFactory.class).createFromId("BM:::model.Gone::EntityObject");
    assertEquals("BM:::model.Gone::EntityObject", ModelerConfig.getConfig(dept).getExtension(StructureDataCreator.class)
                 .createStructureData(f.context.getIdeContext(), gone, null, null).getLabel());

    // The browser: only the asked types; a sub package before the objects of its parent package.
    JboEntity loc = new JboEntity();
    loc.setName("Loc");
    f.app.findOrCreatePackage("model.sub").addChild(loc);
    TreeModel tree = browse(f.context.getIdeContext(), "ViewObject", "EntityObject");
    Object pkg = tree.getChild(tree.getRoot(), 0);
    // Five children: the sub package plus Dept, DeptView, Emp and EmpView. DeptEmp, DeptEmpLink
    // and AppModule are dropped as types not asked.
    assertEquals(5, tree.getChildCount(pkg));
    // The sub package comes first, and Loc is its only child. Dept therefore moves to index 1.
    assertEquals("sub", text(tree, pkg, 0));
    assertEquals("Loc", text(tree, pkg, 0, 0));
    assertEquals("Dept", text(tree, pkg, 1));
    assertNull(browse(new Context()));
    // A leaf gives only the reference flavor, so asking for the string flavor must throw. The
    // empty catch is the expected path, and fail runs only if no exception is thrown.
    try {
      ((Transferable)tree.getChild(pkg, 1)).getTransferData(DataFlavor.stringFlavor);
      fail();
    } catch (UnsupportedFlavorException e) {
    }
  }
}
