/*
 * Shared helpers for the BC diagram plugins: mapping a diagram graphic to an IDE element, creating
 * a new diagram file in a project, and opening the new-diagram wizard. Element lookup goes from
 * the graphic's element reference, through the IDE context, to the node of the resolved
 * JboNamedObject. File creation and wizard lookup both key on one file extension, which ties the
 * file name written to the diagram type the modeler hook knows. The wizard is built lazily and
 * cached in a static field.
 */
package oracle.jbo.dt.bcmodeler.plugin;

import ilog.views.IlvGraphic;

import java.net.URL;

import javax.swing.SwingUtilities;

import oracle.bm.commonIde.data.project.ModelerProjectSettings;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.wizard.WizardManager;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.modeler.addin.ModelerAddinUtils;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.addin.ModelerWizard;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class PluginUtils {

    /**
     * Serves both as the suffix of new diagram files and as the key for looking up diagram info,
     * so changing it affects both.
     */
    public static final String ADFBC_DIAGRAM_FILE_EXTENSION = "adfbc_diagram";

    /**
     * Pulls the IDE context out of the diagram's IdeContextPlugin and delegates to the Context
     * overload below.
     */
    public static final Element getElement(DiagramContext context, IlvGraphic g) {
        Context ideContext = ((IdeContextPlugin)context.getPlugin(IdeContextPlugin.class)).getContext();
        return getElement(ideContext, g);
    }

    /**
     * Returns null in three cases: the graphic has no element reference, the reference resolves to
     * something other than a JboNamedObject, or any step throws. Thrown exceptions are reported
     * through FeedbackManager and are not passed on to the caller.
     */
    public static final Element getElement(Context context, IlvGraphic g) {
        try {
            ElementReference ref = ElementReferenceManager.getElementReference(g);
            if (ref == null) {
                return null;
            }
            Object obj = ref.get(context);
            if (!(obj instanceof JboNamedObject)) {
                return null;
            }
            return (Element)((JboNamedObject)obj).getJboNode();
        } catch (Exception ex) {
            FeedbackManager.reportException(ex);
            return null;
        }

    }


    /**
     * Resolves the target against the first entry of the project's modelers path. For example, pkg
     * "model.hr" and name "Emp" give the relative part "model/hr/Emp.adfbc_diagram". A null pkg
     * throws NullPointerException. Creation is queued on the Swing event thread, so the diagram
     * does not exist yet when this method returns.
     */
    public static void createNewDiagram(Project prj, String name, String pkg, JboBaseObject[] objects) {
        String relative = pkg.replace(".", "/");
        URL base = ModelerProjectSettings.getSettings(prj).getModelersPath().getFirstEntry();
        final URL url = URLFactory.newURL(base, relative + "/" + name + "." + ADFBC_DIAGRAM_FILE_EXTENSION);
        final Context ctx = new Context(null, prj);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ModelerAddinUtils.createDiagram(ctx, url, objects);
            }
        });
    }

    /**
     * Passes on whatever getWizard returns, which is null if no diagram info is registered for the
     * extension or if the lookup threw.
     */
    public static void invokeDiagramWizard(Context context) {
        WizardManager.getInstance().invokeWizard(getWizard(), context, null, null);
    }


    /**
     * Filled by getWizard. It stays null while lookups fail, so every later call tries again.
     */
    private static ModelerWizard ADFBC_WIZARD;

    private static synchronized ModelerWizard getWizard() {
        if (ADFBC_WIZARD == null) {
            try {
                ModelerHook hook = (ModelerHook)ExtensionRegistry.getExtensionRegistry().getHook(ModelerHook.ELEMENT);
                DiagramInfo diagramInfo = hook.getDiagramInfo(ADFBC_DIAGRAM_FILE_EXTENSION);
                if (diagramInfo != null) {
                    ADFBC_WIZARD = new ModelerWizard(diagramInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ADFBC_WIZARD;
    }


}
