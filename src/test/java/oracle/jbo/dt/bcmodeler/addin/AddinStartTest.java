/*
 * Checks what the add-in leaves registered once a DiagramFixture has started the host from the
 * manifest. The first test inspects the registries for selectable types, transformations, tester
 * starters, usage factories, reference meta types and diagram migration. It then round-trips two
 * BC objects through the diagram's reference factory. The second test maps each shape type of the
 * older diagram format to the transformer class that migrates it.
 */
package oracle.jbo.dt.bcmodeler.addin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import oracle.bm.browse.SelectableTypeRecognizerRegistry;
import oracle.bm.transform.TransformationManager;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.bcmodeler.config.select.JboSelectableTypeRecognizer;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.transform.UmlToBC4JTransformer;
import oracle.jbo.dt.bcmodeler.xdf.BCUsageFactory;
import oracle.jbo.dt.dependency.java.JboBaseObjectType;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.bmmigrate.dif.MigrateToDIF;
import oracle.modeler.bmmigrate.dif.shape.AssociationShapeTransformer;
import oracle.modeler.bmmigrate.dif.shape.ClassifierShapeTransformer;
import oracle.modeler.bmmigrate.dif.shape.EdgeShapeTransformer;
import oracle.modeler.bmmigrate.dif.shape.PackageShapeTransformer;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

import org.junit.Test;

/**
 * J1 and J2: what the add-in registers when the host starts it from its manifest.
 */
public class AddinStartTest {

  @Test
  public void startRegistersEverything() throws Exception {
    // Building the fixture starts the extension registry and opens the diagram whose reference
    // factory is used below.
    DiagramFixture f = new DiagramFixture();

    // Index 0 is checked, so the BC recognizer and transformer must come first in their lists, not
    // merely be present.
    assertTrue(SelectableTypeRecognizerRegistry.getInstance().getRecognizers().get(0) instanceof JboSelectableTypeRecognizer);
    assertTrue(TransformationManager.getInstance().getTransformers().get(0) instanceof UmlToBC4JTransformer);
    assertTrue(TesterStarterFactory.getHandler(ModelerNode.class) != null);
    for (JboBaseObjectType type : Arrays.asList(JboBaseObjectType.DOMAIN, JboBaseObjectType.ENTITY, JboBaseObjectType.VIEW_OBJECT,
                                                JboBaseObjectType.APPMODULE, JboBaseObjectType.ASSOCIATION, JboBaseObjectType.VIEW_LINK)) {
      // Whole lists are compared, so each of the six BC object types must have exactly one usage
      // factory, BCUsageFactory.
      assertEquals(Arrays.asList(BCUsageFactory.class), JboBaseObjectType.getUsageFactories(type));
    }
    assertEquals(JboPackage.class, CID.getMetaType(JboReference.PACKAGE_TYPE));
    // The meta type is looked up by the same string that EntityConfig uses as its node id.
    assertEquals(JboEntity.class, CID.getMetaType("EntityObject"));
    assertEquals("adfbc_diagram", MigrateToDIF.getDiagramType("oxd_bc4j"));

    // the sub creators turn a BC object into a "BM:" reference and back
    JboEntity dept = new JboEntity();
    dept.setName("Dept");
    f.pkg.addChild(dept);
    JboView deptView = new JboView();
    deptView.setName("DeptView");
    f.pkg.addChild(deptView);
    ElementReferenceFactory erf = f.context.getExtension(ElementReferenceFactory.class);
    for (Object obj : new Object[] { dept, deptView }) {
      ElementReference ref = erf.createFromElement(obj);
      // The id doubles as the failure message, so a wrong prefix shows the whole id.
      assertTrue(ref.getId(), ref.getId().startsWith("BM:"));
      // assertSame needs the exact instance back, not an equal one, when the id is resolved in the
      // diagram's IDE context.
      assertSame(obj, erf.createFromId(ref.getId()).get(f.context.getIdeContext()));
    }
  }

  @Test
  public void shapeRecognizerGivesTheTransformerOfEachOldType() throws Exception {
    // Only the start-up side effect is needed; the fixture itself is not used.
    new DiagramFixture();
    assertTrue(MigrateToDIF.findTransformer("BC4JPackage") instanceof PackageShapeTransformer);
    for (String type : new String[] { "ApplicationModule", "EntityObject", "BC4JDomain", "ViewObject",
                                      "ApplicationModuleInstance", "EntityObjectInstance", "ViewObjectInstance" }) {
      assertTrue(type, MigrateToDIF.findTransformer(type) instanceof ClassifierShapeTransformer);
    }
    for (String type : new String[] { "BC4JAssociation", "ViewLink", "ViewLinkInstance" }) {
      assertTrue(type, MigrateToDIF.findTransformer(type) instanceof AssociationShapeTransformer);
    }
    for (String type : new String[] { "AMGeneralization", "EOGeneralization", "VOGeneralization" }) {
      assertTrue(type, MigrateToDIF.findTransformer(type) instanceof EdgeShapeTransformer);
    }
    // A plain UML class type has no transformer here, so the lookup gives null rather than a
    // default.
    assertNull(MigrateToDIF.findTransformer("UMLClass"));
  }
}
