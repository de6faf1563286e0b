/*
 * Checks the two ways of making a new ADF BC diagram: PluginUtils.createNewDiagram with the
 * objects it should show, and the diagram wizard. The first test puts an entity in the fixture
 * package, creates the diagram, flushes, and finds its node under the project's modelers path,
 * expecting one shape that refers back to the entity. The second sets ModelerWizard's static
 * diagram URL around the wizard call and clears it in a finally block so that later tests don't
 * inherit it. It then checks the type of the last invoked wizard and that the project holds the
 * new node.
 */
package oracle.jbo.dt.bcmodeler.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.net.URL;
import java.util.List;

import oracle.bm.commonIde.data.project.ModelerProjectSettings;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.addin.ModelerWizard;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReferenceManager;

import org.junit.Test;

/**
 * J22: a new ADF BC diagram, made by PluginUtils or by the diagram wizard of the manifest's type.
 */
public class NewDiagramTest {

  @Test
  public void createsDiagramHoldingTheObjects() throws Exception {
    DiagramFixture f = new DiagramFixture();
    JboEntity dept = new JboEntity();
    dept.setName("Dept");
    f.pkg.addChild(dept);

    PluginUtils.createNewDiagram(f.project, "HR", "model.hr", new JboBaseObject[] { dept });
    DiagramFixture.flush();

    // The URL joins the first modelers path entry with the package path model/hr and the name HR,
    // plus the adfbc_diagram extension.
    URL url = new URL(ModelerProjectSettings.getSettings(f.project).getModelersPath().getFirstEntry(), "model/hr/HR.adfbc_diagram");
    ModelerNode node = (ModelerNode)NodeFactory.find(url);
    assertTrue(f.project.contains(node));
    ModelerContext context = node.getModelerContext();
    IlvGraphicEnumeration shapes = context.getDiagramContext().getManager().getObjects();
    // The diagram must hold exactly one shape, the one for dept, which the next two checks
    // confirm.
    IlvGraphic shape = shapes.nextElement();
    assertSame(dept, ElementReferenceManager.getElementReference(shape).get(context.getIdeContext()));
    assertFalse(shapes.hasMoreElements());
  }

  @Test
  public void wizardCreatesDiagramOfTheManifestType() throws Exception {
    DiagramFixture f = new DiagramFixture();
    Context ctx = new Context(f.workspace, f.project);
    URL url = new URL(f.project.getURL(), "model/Second.adfbc_diagram");
    ModelerWizard.setDiagramURL(url);
    try {
      PluginUtils.invokeDiagramWizard(ctx);
    }
    finally {
      ModelerWizard.setDiagramURL(null);
    }
    List<Wizard> invoked = WizardManager.getInstance().getInvokedWizards();
    // The last invoked wizard is the one this call opened.
    ModelerWizard wizard = (ModelerWizard)invoked.get(invoked.size() - 1);
    assertEquals("adfbc_diagram", wizard.getDiagramInfo().getType());
    assertTrue(f.project.contains(NodeFactory.find(url)));
  }
}
