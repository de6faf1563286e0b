/*
 * Creates view object instances (JboViewReference) inside an application module from the modeler
 * and registers how such instances are wrapped as element references. The creation flow runs in
 * two steps on one IDE context. First, getDefaultName(CreateContext) lets the user pick a view
 * object, stores that pick under REFERENCE_VO and proposes a unique name. Then createElementImpl
 * reads and removes that property, finds the parent module from the parent graphic, builds and
 * links the instance and saves the module. If the first step has not run, the lookup fails and the
 * failure is reported.
 */
package oracle.jbo.dt.bcmodeler.config.creator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jbo.dt.bcmodeler.config.NodeConfig;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceSubCreator;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.browse.LocateDialog;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;

public class
    ViewUsageCreator
        extends NodeCreator
{
    /**
     * Context property key that carries the chosen view object's element reference from name
     * selection to element creation.
     */
    private static final String     REFERENCE_VO = "ReferenceAppModule";

    /**
     * The sub-creator is added only when the shared JboReferenceCreator instance exists, but the
     * type mapping below is registered in every case.
     */
    public static final void
    register()
    {
        JboReferenceCreator  creator = JboReferenceCreator.getInstance();
        if (creator != null)
        {
            creator.registerCreator(new SubCreator());
        }

        // Lets CID.getMetaType("ViewObjectInstance") in getExpectedType resolve to
        // JboViewReference.
        CID.registerType("ViewObjectInstance", JboViewReference.class);
    }

    public
    ViewUsageCreator(NodeConfig config)
    {
        super(config);
    }

    /**
     * When name is null or empty, the name is derived from src and made unique within parent. The
     * instance points at src and is added to parent, but parent is not saved here; callers such as
     * createElementImpl do that.
     */
    public static final JboViewReference
    createElement(JboAppModule parent, JboView src, String name)
        throws Exception
    {
        JboViewReference    voi = new JboViewReference();

        if ((name == null) ||
            (name.length() == 0))
        {
            name = getDefaultName(parent, src);
        }
        voi.setName(name);
        voi.setReferencedObject(src);
        parent.addViewReference(voi);

        return voi;
    }

    protected Object
    createElementImpl(CreateContext createCtx, String name)
        throws Exception
    {
        try
        {
            String  workingName = name;

            // On logical diagrams the typed name is turned into a Java-style name for the element,
            // while the typed text is kept as the diagram display name further down.
            boolean isLogical = isLogical(createCtx);
            if (isLogical)
            {
                workingName = JboFileUtil.getJavaName(null, name, true, true);
            }
            Context     ideCtx = createCtx.getIdeContext();

            // get reference to referenced VO
            ElementReference er = (ElementReference)ideCtx.getProperty(REFERENCE_VO);

            JboView src = (JboView)er.get(ideCtx);

            // Removed once read so that a later creation on the same context cannot reuse this
            // selection.
            ideCtx.removeProperty(REFERENCE_VO);

            // get reference to parent AM
            er = ElementReferenceManager.getElementReference(createCtx.getParentGraphic());

            JboAppModule parent = (JboAppModule)er.get(ideCtx);

            // create the view object instance based on the name
            JboViewReference  voi = createElement(parent, src, workingName);
            if (isLogical)
            {
                voi.setDiagramDisplayName(name);                  
            }             
            // Persists the parent module so that the added view reference is written out.
            DtuUtil.saveObject(null, parent, false, false, false);

            return voi;
        }
        catch (JboException e)
        {
            // Model errors are shown to the user in an error dialog, and any other failure goes to
            // the feedback manager. Either way, the method falls through and returns null.
            MessageDialog.error( null, 
                                 e.getLocalizedMessage(),
                                 ModelerResource.get("BC4JError.title"),
                                 null);
        }
        catch (Exception e)
        {
            FeedbackManager.reportException(e);
        }

        return null;
    }

    /**
     * Opens the locate dialog restricted to view objects. Any result other than exactly one
     * selection, including a cancel, ends in IllegalStateException. On success, the selection is
     * saved for createElementImpl and the owning module supplies a unique name.
     */
    protected String
    getDefaultName(CreateContext createCtx)
        throws Exception
    {
        JboView vo = null;
        ElementReference[]  ers = LocateDialog.invoke( Ide.getMainWindow(), 
                                                       createCtx.getModelerContext(),
                                                       new Object[] {"ViewObject"});

        if ((ers != null) &&
            (ers.length == 1))
        {
            Context ideCtx = createCtx.getIdeContext();

            // get referenced VO from user selection
            vo = (JboView)ers[0].get(ideCtx);

            // save user selection
            ideCtx.setProperty(REFERENCE_VO, ers[0]);

            // get parent AM and ask AM to auto-generate default name
            // based on referenced VO
            return getDefaultName((JboAppModule)findOwningElement(createCtx), vo);
        }

        throw new IllegalStateException();
    }

    /**
     * The base name is the source's own name, or a resource prefix when src is null. For a source
     * named EmpView, "EmpView" is the base passed to getUniqueChildName, and the module returns a
     * name not already used by its children.
     */
    private static String
    getDefaultName(JboAppModule parent, JboNamedObject src)
        throws Exception
    {
        String  name = null;

        if (src == null)
        {
            name = ModelerResource.get("ViewObjectInstance.defaultprefix");
        }
        else
        {
            name = src.getName();
        }

        return parent.getUniqueChildName(name, false, "");
    }

    /**
     * Calling getDefaultName here opens the selection dialog, so the placeholder reference already
     * carries its proposed name before any real element exists.
     */
    protected ElementReference
    createDummyReference(CreateContext ctx)
        throws Exception
    {
        return new JboViewUsageReference(ctx, getDefaultName(ctx));
    }

    /**
     * Maps view object instances, and the "ViewObjectInstance" type id, to JboViewUsageReference.
     */
    private static final class
    SubCreator
        extends JboReferenceSubCreator
    {
        public ElementReference
        createFromElement(Object element)
        {
            if (element instanceof JboViewReference)
            {
                return new JboViewUsageReference((JboViewReference)element);
            }

            // Other element kinds are left to the base sub-creator.
            return super.createFromElement(element);
        }

        protected ElementReference
        createFromType(CID cid)
        {
            if ("ViewObjectInstance".equals(cid.getType()))
            {
                return new JboViewUsageReference(cid);
            }

            // Unrecognised types yield null, so other creators can handle them.
            return null;
        }

        protected String
        getRecognizedType(Object obj)
        {
            if (obj instanceof JboViewReference)
            {
                return "ViewObjectInstance";
            }

            return null;
        }
    }

    /**
     * Reference to one view object instance. When built from a create context, it holds a
     * DummyObject placeholder that get returns instead of resolving the reference.
     */
    private static final class
    JboViewUsageReference
        extends JboReference
    {
        private static volatile ImageIcon       icon;
        private NodeCreator.DummyObject         dummy;

        JboViewUsageReference(CreateContext ctx, String name)
        {
            // A GUID-based id is generated because no real element exists yet to derive one from.
            this(CID.createGuidBased("ViewObjectInstance"));

            try
            {
                dummy = new NodeCreator.DummyObject(NodeCreator.findOwningElement(ctx));
                dummy.setName(name);
            }
            catch (Exception e)
            {
                // Failures are only printed. If the owning element cannot be found, dummy stays
                // null and get resolves through the superclass.
                e.printStackTrace();
            }
        }

        JboViewUsageReference(JboViewReference voi)
        {
            super(voi);
        }

        JboViewUsageReference(CID cid)
        {
            super(cid);
        }

        public Object
        get(Context context)
        {
            return (dummy != null) ? dummy : super.get(context);
        }

        protected Class
        getExpectedType()
        {
            return CID.getMetaType("ViewObjectInstance");
        }

        /**
         * Candidates are the view references of every application module in the application,
         * gathered into one list.
         */
        protected Iterator
        getCandidateObjects(JboApplication jboApp)
        {
            Map appModules = jboApp.getAllTypedObjectsMap("AppModule");
            Iterator<JboAppModule> i = appModules.values().iterator();
            ArrayList result = new ArrayList();
            while (i.hasNext())
            {
                result.addAll(i.next().getViewReferenceList());
            }
            return result.iterator();
        }

        protected boolean
        isUsage()
        {
            return true;
        }

        public Icon
        getIcon()
        {
            // Double-checked lazy load: the volatile field makes the icon loaded by one thread
            // visible to others, and the lock ensures it is built once for the class.
            if (icon == null)
            {
                synchronized (JboViewUsageReference.class)
                {
                    if (icon == null)
                    {
                        icon = new ImageIcon(getClass().getResource(BC4JModelResources.get("ViewObjectInstance.iconname")));
                    }
                }
            }

            return icon;
        }

        public String
        getLongLabel()
        {
            return BC4JModelResources.get("ViewObjectInstance.name");
        }
    }
}
