package oracle.jbo.dt.bcmodeler.config.creator;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bm.util.alert.CWAlert;
import oracle.bm.util.alert.CWAlertData;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.jbo.dt.bcmodeler.bridge.Utils;
import oracle.jbo.dt.bcmodeler.config.EntityConfig;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceSubCreator;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.CreateContext;

/**
 * NodeCreator for EntityObject.
 */
public class EntityCreator extends NodeCreator
{
    /**
     * Register all of the CID types associated with (and the sub-creator
     * for) EntityObject.
     */
    static public final void register ()
    {
        // The sub-creator is registered only when a JboReferenceCreator instance exists, but the
        // two CID types below are registered in every case.
        JboReferenceCreator pc = JboReferenceCreator.getInstance();

        if (pc != null)
        {
            pc.registerCreator(new SubCreator());
        }

        // These type strings must match the ones returned by SubCreator.getRecognizedType and
        // tested in SubCreator.createFromType.
        CID.registerType("EntityObject",          JboEntity.class);
        CID.registerType("EntityObjectAttribute", JboEntityAttr.class);
    }


    /**
     * Constructor.
     * @param config The configuration describing how the node should be
     *        constructed.
     */
    public EntityCreator (EntityConfig config)
    {
        super(config);
    }


    /**
     * Create an EntityObject and add it to a JboPackage, without showing
     * any user interface.
     * @param jboPkg The JboPackage to which the EO is added.
     * @param eoName The name to give to the newly added JboEntity.
     * @return Newly created JboEntity in the specified JboPackage.
     * @throws Exception on various errors.
     */
    public static final JboEntity createElement (JboPackage jboPkg,
        String eoName)
    throws Exception
    {
        // A null or empty eoName is replaced by a default name that is unique within jboPkg.
        JboEntity jboEntity = new JboEntity();

        // Give it a name.
        if (eoName == null || eoName.length() == 0)
            eoName = getDefaultName(jboPkg);

        jboEntity.setName(eoName);

        // Add it to the JboPackage.
        jboPkg.addChild(jboEntity);

        // The entity has already been added to jboPkg here, and updateDBObjectName uses
        // jboEntity.getContainer() to fill attributes.
        boolean   create    = updateDBObjectName(jboEntity, eoName);

        // Keys and related associations are built only when a DB object name was assigned in this
        // call. An entity that already carried one is returned without them.
        if (create)
        {
            jboEntity.populateKeys(jboEntity.getApplication(), true, true);
            JboEntity.createRelatedAssociations(jboEntity,
                                                jboPkg.getAllEntitiesMap());
        }


        return jboEntity;
    }


    /**
     * Create a JboEntity with the given name, add it to the owning
     * JboPackage and save both.
     * @param createContext CreateContext
     * @param name The name entered for the new element.
     * @return the newly created JboEntity object.
     * @throws Exception on various errors.
     */
    protected Object createElementImpl (CreateContext createContext,
        String name)
    throws Exception
    {
        // In logical mode, the entered text is turned into a Java name for the object, and the
        // text as typed is kept as the diagram display name.
        String      workingName = name;
        boolean     isLogical = isLogical(createContext);

        if (isLogical)
        {
            workingName = JboFileUtil.getJavaName(null, name, true, true);
        }

        JboPackage  parent = (JboPackage)findOwningElement(createContext);
        JboEntity   jboEO  = createElement(parent, workingName);

        if (isLogical)
        {
            jboEO.setDiagramDisplayName(name);
        }

        // The package is saved as well as the entity, because it now lists the new child.
        DtuUtil.saveObject(null, jboEO, false, false, false);
        DtuUtil.saveObject(null, parent, false, false, false);

        return jboEO;
    }


    /**
     * Default name for the element.
     * @param ctx Create context, showing where the node would be created.
     * @return Default name for a newly created entity
     * object.
     *
     * @throws Exception
     */
    protected String getDefaultName (CreateContext ctx)
    throws Exception
    {
        return getDefaultName((JboPackage)findOwningElement(ctx));
    }


    private static String getDefaultName (JboPackage jboPkg)
    throws Exception
    {
        // The resource prefix and the default suffix are combined, and DtuUtil.getUniqueChildName
        // makes the result unique among the package's children.
        return DtuUtil.getUniqueChildName
            (jboPkg, ModelerResource.get("EntityObject.defaultprefix"),
             JboEntity.getDefaultNameSuffix(null));
    }

    /**
     * Assigns a database object name only when none is set, and returns true only in that case.
     * With no attributes yet, the name comes from validateName and the attributes are read from
     * the table. With existing attributes, a name matching no table is chosen without a dialog.
     */
    private static boolean updateDBObjectName(
        JboEntity    jboEntity, 
        String name)
    throws Exception
    {
        boolean   create      = false;
        String    dbObjName   = jboEntity.getDBObjectName();
    
        // An already set DBObjectName is kept as it is.
        if (dbObjName == null || dbObjName.length() == 0)
        {
            JboAttributeList newAttrs = new JboAttributeList();
            ArrayList innerDomains = null;
            JboConnection jboCon = jboEntity.getConnection();
            // An already open connection is reused; connect() is called only when none is open.
            Connection ctn = (jboCon.getConnection() == null) ? 
            jboCon.connect() : jboCon.getConnection();

            if(jboEntity.getAttributesList().
            size() == 0)
            {
                dbObjName = validateName(ctn, Utils.getDBName(name));
                // This tests the name after validateName. Attributes are read only when that name
                // is an existing table, which happens only when the user kept the table's name.
                if(JboUtil.tableExists(ctn, dbObjName))
                {
                    innerDomains = JboUtil.fillAttributeList(
                    jboEntity.getContainer().getApplication(),
                    jboEntity.getContainer(), newAttrs, 
                    ctn, dbObjName, true, null);
                    JboEntity.addRefAttribute(jboEntity,
                    jboEntity.getContainer().getApplication(), newAttrs);
                    jboEntity.setAttributesList(newAttrs);
                }
            }
            else
            {
                dbObjName = validateNameNoDialog(ctn, Utils.getDBName(name));
            }

            jboEntity.setDBObjectName(dbObjName);
            jboEntity.setAliasName(JboFileUtil.getAliasName(name));
            // innerDomains stays null unless attributes were read from a table. Any domains
            // produced then are saved together with their file nodes.
            if (innerDomains != null)
            for(int i = 0; i < innerDomains.size(); i ++)
            {
                ((JboBaseObject)innerDomains.get(i)).saveObject(false, false);
                ((JboBaseObject)innerDomains.get(i)).saveFileNodes();
            }
            create = true;
        }

        return create;
    }

    /**
     * Returns name unchanged when no table has that name. Otherwise an alert is shown: a result of
     * 2 switches to a numbered name with no table, and any other result keeps the existing table's
     * name.
     */
    private static String validateName(Connection ctn, String name)
    {
        if(JboUtil.tableExists(ctn, name))
        {
            CWAlertData msgData = new CWAlertData();
            msgData.setPackageName("oracle.bm.model.validation");
            msgData.setKey("BaseEntityOnExistingTable");
            String[] msgParams = new String[1];
            msgParams[0] = name;
            msgData.setMsgParams(msgParams);
            CWAlert msg = new CWAlert(msgData);
            if (msg.showAlert(Ide.getMainWindow()) == 2)
            {
                return validateNameNoDialog(ctn, name);
            }
            else return name;
        }
        else return name;
    }

    private static String validateNameNoDialog(Connection ctn, String name)
    {
        if(!JboUtil.tableExists(ctn, name))
        {
            return name;
        }
        else
        {
            // Suffixes 1, 2, 3 and so on are tried in turn. For example, if EMP and EMP1 both
            // exist, the result is EMP2. The loop ends only when a name with no table is found.
            int index = 1;
            while(true)
            {
                String revisedName = name + String.valueOf(index);
                if(!JboUtil.tableExists(ctn, revisedName)) 
                return revisedName;
                index++;
            }
        }    
    }


    /**
     * Instantiate a dummy element reference, the "empty object" associated
     * with a reference of this type.
     * @param ctx Create context, showing where the node would be created.
     * @return Dummy JboEntityReference.
     *
     * @throws Exception
     */
    protected ElementReference createDummyReference (CreateContext ctx)
    throws Exception
    {
        return new JboEntityReference(ctx);
    }


    /**
     * Private sub-creator class.
     */
    private static final class SubCreator extends JboReferenceSubCreator
    {
        /**
         * Entity attributes are expressed as JboEntityAttrReference, which
         * also belongs to this family.
         */
        public ElementReference createFromElement (Object element)
        {
            // Entities and their attributes each get their own reference class; every other
            // element is handled by the superclass.
            if (element instanceof JboEntity)
            {
                return new JboEntityReference((JboEntity)element);
            }
            else if (element instanceof JboEntityAttr)
            {
                return new JboEntityAttrReference((JboEntityAttr)element);
            }

            return super.createFromElement(element);
        }


        protected ElementReference createFromType (CID cid)
        {
            // Only the entity type is rebuilt from a CID here; attribute CIDs yield null.
            if ("EntityObject".equals(cid.getType()))
            {
                return new JboEntityReference(cid);
            }

            return null;
        }


        protected String getRecognizedType (Object obj)
        {
            if (obj instanceof JboEntity)
            {
                return "EntityObject";
            }
            else if (obj instanceof JboEntityAttr)
            {
                return "EntityObjectAttribute";
            }

            return null;
        }
    }


    /**
     * ElementReference type describing JboEntity references.
     */
    private static final class JboEntityReference extends JboReference
    {
        /**
         * Constructor for a dummy reference, initialized with a dummy
         * object carrying a default name.
         */
        JboEntityReference (CreateContext ctx)
        {
            // The dummy is given a fresh GUID-based CID. If finding the package fails, dummy stays
            // null and get() falls back to resolving the CID.
            this(CID.createGuidBased("EntityObject"));
            
            try {
                JboPackage jboPkg = (JboPackage)NodeCreator.findOwningElement(ctx);
                dummy             = new DummyObject(jboPkg);
                dummy.setName(EntityCreator.getDefaultName(jboPkg));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Constructor for a non-empty reference, explicitly attached to
         * an object.
         * @param entity The object corresponding to this reference.
         */
        JboEntityReference (JboEntity entity)
        {
            super(entity);
        }


        /**
         * Constructor for an empty reference.
         * @param cid The type-relative ID of the reference.
         */
        JboEntityReference (CID cid)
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
         * Return a class object indicating what type of JboNamedObjects are
         * represented by the reference.
         * @return Class object for JboEntity.
         */
        protected Class getExpectedType ()
        {
            return CID.getMetaType("EntityObject");
        }


        /**
         * Returns an iterator containing all candidate JboNamedObject
         * objects for the reference.
         * @param jboApp The JboApplication in which lookups are done.
         * @return Iterator for JboEntity objects.
         */
        protected Iterator getCandidateObjects (JboApplication jboApp)
        {
            return jboApp.getAllEntitiesMap().values().iterator();
        }


        /**
         * Return the Icon used to represent references of this type.
         * @return Loaded (and cached) ImageIcon for EntityObject.
         */
        public Icon getIcon ()
        {
            // Double-checked locking on the volatile field means the icon is loaded at most once
            // and is shared by all instances.
            if (icon == null)
            {
                synchronized(JboEntityReference.class)
                {
                    if (icon == null)
                    {
                        icon = new ImageIcon(getClass().getResource(
                            BC4JModelResources.get("EntityObject.iconname")));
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
            return BC4JModelResources.get("EntityObject.name");
        }
    }


    /**
     * Reference to an entity attribute, reported as a usage. Its candidates are the attributes of
     * every entity in the application.
     */
    private static final class JboEntityAttrReference extends JboReference
    {
        JboEntityAttrReference (JboEntityAttr jboAttr)
        {
            super(jboAttr);
        }


        protected Class getExpectedType ()
        {
            return CID.getMetaType("EntityObjectAttribute");
        }


        protected Iterator getCandidateObjects (JboApplication jboApp)
        {
            ArrayList results = new ArrayList();
            Iterator  i       =
                jboApp.getAllEntitiesMap().values().iterator();

            while (i.hasNext())
            {
                // Attributes from all entities are merged into one list, so the iterator covers
                // every entity's attributes.
                results.addAll(((JboEntity)i.next()).getAttributesList());
            }

            return results.iterator();
        }


        protected boolean isUsage ()
        {
            return true;
        }
    }
}
