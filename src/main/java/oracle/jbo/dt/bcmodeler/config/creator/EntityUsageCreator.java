package oracle.jbo.dt.bcmodeler.config.creator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jbo.dt.bcmodeler.bridge.ViewUtils;
import oracle.jbo.dt.bcmodeler.config.NodeConfig;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceSubCreator;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.browse.LocateDialog;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;

/**
 * NodeCreator for entity usages in a view. getDefaultName picks the source entity and stores its
 * reference in the IDE context under REFERENCE_EO; createElementImpl later reads it and removes
 * it.
 */
public class EntityUsageCreator extends NodeCreator
{
    /**
     * Context property holding the reference to the source EntityObject
     * chosen in getDefaultName(), for use by createElementImpl().
     */
    private static final String REFERENCE_EO = "ReferenceEntityObject";


    static public final void register ()
    {
        JboReferenceCreator pc = JboReferenceCreator.getInstance();

        if (pc != null)
        {
            pc.registerCreator(new SubCreator());
        }

        CID.registerType("EntityObjectInstance", JboEntityUsage.class);
    }


    /**
     * Constructor.
     * @param config The configuration describing how the node should be
     *        constructed.
     */
    public EntityUsageCreator (NodeConfig config)
    {
        super(config);
    }


    /**
     * Create an entity usage of the given EntityObject in a JboView,
     * optionally with view attributes for the entity attributes, and
     * create the default links.
     * @param parent The JboView to which the usage is added.
     * @param src The EntityObject used.
     * @param name The name to give to the new usage.
     * @param addColumns Whether view attributes are created.
     * @return List starting with the newly created JboEntityUsage.
     * @throws Exception on various errors.
     */
    public static final List<JboEntityUsage> createElement (JboView parent, JboEntity src,
        String name, boolean addColumns)
    throws Exception
    {
        ArrayList<JboEntityUsage> result = new ArrayList<JboEntityUsage>();

        JboEntityUsage eoi = new JboEntityUsage();

        // A null or empty name falls back to the source entity's name, made unique within the
        // view.
        if (name == null || name.length() == 0)
        {
            name = getDefaultName(parent, src);
        }

        eoi.setEntity(src);
        parent.addUsage(eoi, -1);
        eoi.setName(name);

        ArrayList<JboEntityAttr> attrs = src.getExtendedAttributesList();
        // The usage is always the first element, with any created view attributes after it.
        // createElementImpl relies on index 0 being the usage.
        result.add(eoi);

        if (addColumns)
        {
            result.addAll(ViewUtils.createViewObjectColumns(parent, attrs, eoi));
        }

        // Default links are built over the whole result, which is the usage plus any new columns.
        ViewUtils.createDefaultLinks(parent, result);

        return result;
    }


    /**
     * Create a JboEntityUsage of the EntityObject chosen in getDefaultName()
     * in the parent JboView, and save the view.
     * @param createContext CreateContext
     * @param name The name entered for the new element.
     * @return the newly created JboEntityUsage, or null on error.
     * @throws Exception on various errors.
     */
    protected Object createElementImpl (CreateContext createContext,
        String name)
    throws Exception
    {
        JboEntityUsage eoi;

        try
        {
            String      workingName = name;
            boolean     isLogical = isLogical(createContext);

            // In logical mode the entered text is converted to a Java name, and the text as typed
            // becomes the diagram display name.
            if (isLogical)
            {
                workingName = JboFileUtil.getJavaName(null, name, true, true);
            }

            Context ideCtx = createContext.getIdeContext();

            // * Resolve the source EntityObject element.
            ElementReference  er = (ElementReference)ideCtx.getProperty(REFERENCE_EO);
            // This depends on getDefaultName having stored the chosen entity's reference under
            // REFERENCE_EO in this same IDE context.
            JboEntity         src = (JboEntity)er.get(ideCtx);

            // * Clean up the session attribute now that it's been used.
            ideCtx.removeProperty(REFERENCE_EO);

            // * Get the current "owning" parent ViewObject.
            er = ElementReferenceManager.getElementReference(createContext.getParentGraphic());
            // The parent view is resolved from the graphic the node is being created in, not from
            // the context property.
            JboView parent = (JboView)er.get(ideCtx);

            List<JboEntityUsage> usages = createElement(parent, src, workingName, true);

            eoi = (usages != null && usages.size() > 0) ? usages.get(0) : null;

            if (isLogical && eoi != null)
            {
                eoi.setDiagramDisplayName(name);
            }

            DtuUtil.saveObject(null, parent, false, false, false);
        }
        catch (JboException je)
        {
            // A JboException is shown in an error dialog, and any other exception goes to the
            // FeedbackManager. In both cases null is returned and no element is handed back.
            MessageDialog.error(null, je.getLocalizedMessage(),
                                ModelerResource.get("BC4JError.title"), null);
            return null;
        }
        catch (Exception e)
        {
            FeedbackManager.reportException(e);
            return null;
        }

        return eoi;
    }


    /**
     * Default name for the element. Shows a dialog to choose the source
     * EntityObject.
     * @param createCtx Create context, showing where the node would be created.
     * @return Default name for a newly created entity
     * usage.
     *
     * @throws Exception
     */
    protected String getDefaultName (CreateContext createCtx)
    throws Exception
    {
        // Exactly one selected entity is required. Cancelling or selecting a different number of
        // entities throws IllegalStateException, and nothing is stored under REFERENCE_EO.
        JboEntity eo = null;

        // * Show an EntityObject locate dialog.
        ElementReference ers[] =
            LocateDialog.invoke(Ide.getMainWindow(),
                                createCtx.getModelerContext(),
                                new Object [] {"EntityObject"});

        // * If we have a source EntityObject then...
        if (ers != null && ers.length == 1)
        {
            // * Resolve the model reference.
            Context ideCtx = createCtx.getIdeContext();
            eo             = (JboEntity)ers[0].get(ideCtx);

            // * Store the ElementReference for createElementImpl().
            ideCtx.setProperty(REFERENCE_EO, ers[0]);

            // * Come up with a derivation of the name from the EntityObject,
            //   and then make it unique within the parent.
            return getDefaultName((JboView)findOwningElement(createCtx), eo);
        }
        // * No EO selected.
        else
        {
            throw new IllegalStateException();
        }
    }


    /**
     * Helper function for calculating a new default name for an element
     * that currently doesn't have one.
     * @param parent The parent of the element.
     * @param src The source EntityObject.
     * @return New default name for the element.
     *
     * @throws Exception
     */
    private static String getDefaultName (JboView parent, JboNamedObject src)
    throws Exception
    {
        String name = null;

        // Without a source entity the resource prefix is used. In either case
        // parent.getUniqueChildName makes the name unique within the view.
        if (src == null)
        {
            name = ModelerResource.get("EntityObjectInstance.defaultprefix");
        }
        else
        {
            name = src.getName();
        }

        return parent.getUniqueChildName(name, false, "");
    }


    /**
     * Instantiate a dummy element reference, the "empty object" associated
     * with a reference of this type.
     * @param ctx Create context, showing where the node would be created.
     * @return Dummy JboEntityUsageReference.
     *
     * @throws Exception
     */
    protected ElementReference createDummyReference (CreateContext ctx)
    throws Exception
    {
        // getDefaultName(ctx) opens the locate dialog and stores REFERENCE_EO, so building the
        // dummy reference is the step where the source entity is chosen.
        return new JboEntityUsageReference(ctx, getDefaultName(ctx));
    }


    /**
     * Private sub-creator class.
     */
    private static final class SubCreator extends JboReferenceSubCreator
    {
        public ElementReference createFromElement (Object element)
        {
            if (element instanceof JboEntityUsage)
            {
                return new JboEntityUsageReference((JboEntityUsage)element);
            }

            return super.createFromElement(element);
        }


        protected ElementReference createFromType (CID cid)
        {
            if ("EntityObjectInstance".equals(cid.getType()))
            {
                return new JboEntityUsageReference(cid);
            }

            return null;
        }


        protected String getRecognizedType (Object obj)
        {
            if (obj instanceof JboEntityUsage)
            {
                return "EntityObjectInstance";
            }

            return null;
        }
    }


    /**
     * ElementReference type describing JboEntityUsage references.
     */
    private static final class JboEntityUsageReference extends JboReference
    {
        /**
         * Constructor for a dummy reference, initialized with a dummy
         * object carrying the given name.
         * @param ctx Create context, showing where the node would be created.
         * @param defaultName The name for the dummy object.
         */
        JboEntityUsageReference (CreateContext ctx, String defaultName)
        {
            // The dummy is given a fresh GUID-based CID. If finding the owner fails, dummy stays
            // null and get() falls back to resolving the CID.
            this(CID.createGuidBased("EntityObjectInstance"));

            try
            {
                // * Resolve the owning element of the new node.
                JboNamedObject parent = NodeCreator.findOwningElement(ctx);
                dummy         = new DummyObject(parent);

                dummy.setName(defaultName);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }


        /**
         * Constructor for a non-empty reference, explicitly attached to
         * an object.
         * @param eoi The object corresponding to this reference.
         */
        JboEntityUsageReference (JboEntityUsage eoi)
        {
            super(eoi);
        }


        /**
         * Constructor for an empty reference.
         * @param cid The type-relative ID of the reference.
         */
        JboEntityUsageReference (CID cid)
        {
            super(cid);
        }


        /** Dummy object returned by get() when set. */
        private DummyObject dummy;

        /**
         * Resolve the ElementReference within a given context. A dummy
         * reference returns its dummy object without using the context.
         * @param ctx The Context in which the element is to be found.
         */
        public Object get (Context ctx)
        {
            return (dummy != null) ? dummy : super.get(ctx);
        }


        /**
         * Return a class object indicating what type of JboNamedObject objects
         * are represented by the reference.
         * @return Class object for JboEntityUsage.
         */
        protected Class getExpectedType ()
        {
            return CID.getMetaType("EntityObjectInstance");
        }


        /**
         * Returns an iterator containing all candidate JboNamedObject objects
         * for the reference.
         * @param jboApp The JboApplication in which lookups are done.
         * @return Iterator over the entity usages of all views in the
         * JboApplication.
         */
        protected Iterator getCandidateObjects (JboApplication jboApp)
        {
            // Candidates are the entity usages of every view in the application, merged into one
            // list.
            ArrayList results = new ArrayList();
            Map       views   = jboApp.getAllViewsMap();
            Iterator  i       = views.values().iterator();

            while (i.hasNext())
            {
                results.addAll(((JboView)i.next()).getUsagesList());
            }

            return results.iterator();
        }


        /**
         * Return an indication to the super class as to if this reference
         * is a usage.
         * @return True, always.
         */
        protected boolean isUsage ()
        {
            return true;
        }


        /**
         * Return the Icon used to represent references of this type.
         * @return Loaded (and cached) ImageIcon for EntityObjectInstance.
         */
        public Icon getIcon ()
        {
            // Double-checked locking on the volatile field means the icon is loaded at most once
            // and is shared by all instances.
            if (icon == null)
            {
                synchronized(JboEntityUsageReference.class)
                {
                    if (icon == null)
                    {
                        icon = new ImageIcon(getClass().getResource(
                            BC4JModelResources.get("EntityObjectInstance.iconname")));
                    }
                }
            }

            return icon;
        }
        /** Cached Icon initialized on first use by getIcon(). */
        private static volatile ImageIcon icon;


        /**
         * Return the long label used for the reference.
         * @return Long text label for this reference type.
         */
        public String getLongLabel ()
        {
            return BC4JModelResources.get("EntityObjectInstance.name");
        }
    }
}
