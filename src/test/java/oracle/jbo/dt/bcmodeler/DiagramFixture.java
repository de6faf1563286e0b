package oracle.jbo.dt.bcmodeler;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import java.awt.EventQueue;
import java.awt.Toolkit;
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
import oracle.modeler.browse.LocateDialog;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * The host's part of a test: starts the stand-in JDeveloper from the add-in's manifest, makes a
 * project with a BC4J application (package "model", connection "hr") and opens an ADF BC diagram
 * in it. Each fixture has a project of its own.
 */
public class DiagramFixture {
  /**
   * Numbers the fixtures so each gets its own project name and URLs, counting across all tests in
   * the same JVM.
   */
  private static int s_count;

  public final Workspace workspace = new Workspace();
  public final Project project;
  public final JboApplication app;
  public final JboPackage pkg;
  public final ModelerNode node;
  public final ModelerContext context;

  public DiagramFixture() throws Exception {
    // Runs for every fixture; the host registrations checked by AddinStartTest come from here.
    ExtensionRegistry.startup();
    // For the first fixture: name "Project1", root file:/work/Project1/, project file
    // file:/work/Project1/Project1.jpr.
    String name = "Project" + (++s_count);
    URL root = new URL("file:/work/" + name + "/");
    project = new Project(new URL(root, name + ".jpr"));
    workspace.add(project);
    app = new JboApplication(name);
    app.getConnection().setName("hr");
    JdvApplication.setApplicationInstance(project, app);
    pkg = app.findOrCreatePackage("model");
    // The diagram file below lies in this modelers path, under the folder of package "model".
    ModelerProjectSettings.getSettings(project).getModelersPath().add(new URL(root, "model/"));
    node = (ModelerNode)NodeFactory.findOrCreate(new URL(root, "model/model/Diagram1.adfbc_diagram"));
    project.add(node);
    // Opening the node gives the ModelerContext that the tests drive.
    context = node.open(new Context(workspace, project));
  }

  public ModelerGraphicBridge bridge() {
    return context.getExtension(ModelerGraphicBridge.class);
  }

  /** Places a shape in the parent (null: the diagram) and types its name in place, on the event queue as a person would. */
  public IlvGraphic place(final String shapeId, final IlvGraphic parent, String name) throws Exception {
    // Drains earlier queued work so it cannot consume the text typed for this shape.
    flush();
    // The text the in-place editor takes when creation asks for a name; null gives the edit up.
    EditInteractor.setTypedText(name);
    // A one-element array carries the result out of the Runnable.
    final IlvGraphic[] g = new IlvGraphic[1];
    EventQueue.invokeAndWait(new Runnable() {
      public void run() {
        g[0] = bridge().createNode(shapeId, parent, new IlvPoint(10, 10));
      }
    });
    // The in-place edit runs later on the event queue, so it is drained before the shape is
    // returned.
    flush();
    return g[0];
  }

  /** Places a usage of the object that a shape shows (picked in the locate dialog), named after it. */
  public IlvGraphic placeUsage(String shapeId, IlvGraphic parent, IlvGraphic of) throws Exception {
    LocateDialog.setChoice(new ElementReference[] { ElementReferenceManager.getElementReference(of) });
    try {
      // The usage is named after the element's string form followed by "1".
      return place(shapeId, parent, element(of) + "1");
    } finally {
      // Cleared in finally so a later locate dialog does not pick this element.
      LocateDialog.setChoice(null);
    }
  }

  /** Draws an edge, typing the name where the creator asks for one. */
  public IlvLinkImage draw(final String shapeId, final IlvGraphic source, final IlvGraphic destination, String name) throws Exception {
    flush();
    EditInteractor.setTypedText(name);
    final IlvLinkImage[] link = new IlvLinkImage[1];
    EventQueue.invokeAndWait(new Runnable() {
      public void run() {
        link[0] = bridge().createEdge(shapeId, source, destination);
      }
    });
    flush();
    return link[0];
  }

  /** The BC object that a graphic stands for. */
  public Object element(IlvGraphic g) {
    return ElementReferenceManager.getElementReference(g).get(context.getIdeContext());
  }

  /** Runs what the add-in left for the event queue, until it is empty. */
  public static void flush() throws Exception {
    // Each empty task waits for everything queued before it; the loop repeats while those tasks
    // left new events pending.
    do {
      EventQueue.invokeAndWait(new Runnable() {
        public void run() {
        }
      });
    } while (Toolkit.getDefaultToolkit().getSystemEventQueue().peekEvent() != null);
  }
}
