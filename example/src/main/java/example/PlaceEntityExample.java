/*
 * Drives the host side of placing an entity shape on an ADF BC diagram. It starts the extension
 * registry, builds a workspace holding one project with a BC4J application named "HR", and opens a
 * diagram node in that project. It then asks the diagram's graphic bridge for an EntityObject
 * node, with the name given beforehand as typed text. Finally it prints the entity objects the
 * application holds in package "model", and each diagram shape's config id and name label.
 */
package example;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;

import java.awt.EventQueue;
import java.net.URL;

import oracle.bm.commonIde.data.project.ModelerProjectSettings;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.shape.graphic.SingleLineText;

/**
 * The host's part only, as JDeveloper (here its stand-in) does it: start the host from the
 * add-in's manifest, open an ADF BC diagram for a project with a BC4J application, place an
 * EntityObject shape and type its name in place; then print what the add-in made of it.
 */
public class PlaceEntityExample {
  public static void main(String[] args) throws Exception {
    // The entity name defaults to "Dept" when no argument is given.
    String name = args.length > 0 ? args[0] : "Dept";
    ExtensionRegistry.startup();

    Workspace workspace = new Workspace();
    Project project = new Project(new URL("file:/work/HR/HR.jpr"));
    workspace.add(project);
    JboApplication app = new JboApplication("HR");
    app.getConnection().setName("hr");
    // The application binding and the modelers path are both set before node.open, which reaches
    // the project through the new Context.
    JdvApplication.setApplicationInstance(project, app);
    ModelerProjectSettings.getSettings(project).getModelersPath().add(new URL("file:/work/HR/"));
    ModelerNode node = (ModelerNode)NodeFactory.findOrCreate(new URL("file:/work/HR/model/HR.adfbc_diagram"));
    project.add(node);
    ModelerContext context = node.open(new Context(workspace, project));

    EditInteractor.setTypedText(name);
    context.getExtension(ModelerGraphicBridge.class).createNode("EntityObject", null, new IlvPoint(20, 20));
    // An empty task passed to invokeAndWait returns only after every event queued before it on the
    // event dispatch thread has run, so any work the shape creation queued there is done before
    // the results are read.
    EventQueue.invokeAndWait(new Runnable() {
      public void run() {
      }
    });

    JboPackage pkg = app.findPackage("model");
    // Prints "none" when the application has no package named "model".
    System.out.println("Entity objects of package model: " + (pkg != null ? pkg.getAllEntitiesMap().keySet() : "none"));
    System.out.println("Shapes of diagram " + node.getURL().getPath() + ":");
    for (IlvGraphicEnumeration e = context.getDiagramContext().getManager().getObjects(); e.hasMoreElements(); ) {
      IlvGraphic g = e.nextElement();
      // Each shape is read as a graphic bag whose child object named "name" is its single-line
      // label.
      SingleLineText label = (SingleLineText)((IlvGraphicBag)g).getObject("name");
      System.out.println("  " + ModelerConfig.getConfig(g).getId() + " \"" + label.getLabel() + "\"");
    }
    System.exit(0);
  }
}
