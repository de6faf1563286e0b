/*
 * Creates entity associations from diagram edges and registers how the modeler maps associations
 * and their ends to element references. A new association goes through createElement, which names
 * the association and its two ends. It then builds foreign-key attributes on the destination
 * entity from the source entity's primary key through getAssociationAttributes and saves those
 * attributes to the ends. After that, setupDbKeys pairs a key on the source with a foreign key on
 * the destination, and only then are the ends inserted into their entities and the association
 * into its package. createEdge is the diagram entry point reached through EdgeCreator, and it
 * persists the result. register hooks SubCreator and the two CID type names into the reference
 * framework, which then builds JboAssociationReference or JboAssociationEndReference objects for
 * matching elements or type strings.
 */
package oracle.jbo.dt.bcmodeler.config.creator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.jbo.dt.bcmodeler.bridge.Utils;
import oracle.jbo.dt.bcmodeler.config.AssociationConfig;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceSubCreator;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.assoc.ASMainPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.CreateContext;

public class AssociationCreator extends EdgeCreator
{
    /**
     * SubCreator is registered only when a JboReferenceCreator instance exists, but the two CID
     * type names are always mapped to their model classes.
     */
    public static final void register()
    {
        JboReferenceCreator creator = JboReferenceCreator.getInstance();
        if (creator != null)
            creator.registerCreator(new SubCreator());
        CID.registerType("BC4JAssociation", JboAssociation.class);
        CID.registerType("BC4JAssociationEnd", JboAssociationEnd.class);
    }
    
    public AssociationCreator(AssociationConfig config)
    {
        super(config);
    }

    /**
     * Builds and attaches a new association from src to dst in pkg, and a null or empty name is
     * replaced by a unique default. The source accessor is exposed only for a bidirectional
     * association, while the destination accessor is always exposed. The new foreign-key
     * attributes are made not-null exactly when isUniDirectional is true, because that flag is
     * passed on as the mandatory argument.
     */
    public static final JboAssociation createElement(JboPackage pkg, JboEntity src, JboEntity dst, String name, Context ctx, boolean isUniDirectional)
        throws Exception
    {
        JboAssociation assoc = new JboAssociation();
        JboAssociationEnd srcEnd = assoc.getSrcEnd();
        JboAssociationEnd dstEnd = assoc.getDstEnd();
        if (name == null || name.length() == 0)
            name = getDefaultName(pkg);
        assoc.setName(name);
        // Owning entities are set first because getAssociationAttributes reads the entities back
        // from the ends.
        srcEnd.setOwningEntity(src);
        dstEnd.setOwningEntity(dst);
        // Compute default accessor name.
        srcEnd.setName(assoc.getFinderName(srcEnd));
        dstEnd.setName(assoc.getFinderName(dstEnd));

        srcEnd.setExposedAccessor(!isUniDirectional);
        dstEnd.setExposedAccessor(true);

        ArrayList<JboEntityAttr> srcAttrs = new ArrayList<JboEntityAttr>();
        ArrayList<JboEntityAttr> dstAttrs = new ArrayList<JboEntityAttr>();

        getAssociationAttributes(ctx, assoc, srcAttrs, dstAttrs, isUniDirectional);
        // The third argument is 1 for a unidirectional association and 0 otherwise, while the
        // destination end always gets -1; the lists passed are the source key attributes and the
        // newly created foreign-key attributes.
        ASMainPanel.saveAttributes(srcEnd, src, isUniDirectional?1:0, srcAttrs, null, 0);

        ASMainPanel.saveAttributes(dstEnd, dst, -1, dstAttrs, null, 0);

        // Runs once the ends have been given their attributes, because the keys built there copy
        // each end's attribute list; cascade delete is off for a new association.
        setupDbKeys(assoc, false);

        // Ends join their entities and the association joins the package only after the keys are
        // in place.
        srcEnd.insertIntoOwningEntity();
        dstEnd.insertIntoOwningEntity();
        pkg.addChild(assoc);

        assoc.removeObjectSourceFiles(true);
        return assoc;
    }
    
    /**
     * Casts both endpoints to JboEntity, so an edge between other kinds of objects fails with a
     * ClassCastException. The association counts as unidirectional only when this creator's config
     * id equals ENTITY_ASSOC_1MD_TYPE. The association is saved before its package, and then its
     * node is expanded.
     */
    protected Object createEdge(CreateContext createContext, JboNamedObject src, JboNamedObject dst, String name)
        throws Exception
    {
        JboPackage pkg = (JboPackage)findOwningElement(createContext);
        JboAssociation assoc = createElement(pkg, (JboEntity)src, (JboEntity)dst, name, createContext.getIdeContext(), AssociationConfig.ENTITY_ASSOC_1MD_TYPE.equals(getConfig().getId()));
        DtuUtil.saveObject(null, assoc, true, true, false, true, null);
        DtuUtil.saveObject(null, pkg, false, false, false);
        assoc.expandJboNode();
        return assoc;
    }
    
    protected String getDefaultName(CreateContext ctx)
        throws Exception
    {
        return getDefaultName((JboPackage)findOwningElement(ctx));
    }
    
    protected ElementReference createDummyReference(CreateContext ctx)
        throws Exception
    {
        return new JboAssociationReference(ctx);
    }
    
    /**
     * Asks the package for a child name not yet taken, built from the localized prefix and the
     * association name suffix.
     */
    private static String getDefaultName(JboPackage pkg)
        throws Exception
    {
        return DtuUtil.getUniqueChildName(pkg, ModelerResource.get("BC4JAssociation.defaultPrefix"), JboAssociation.getDefaultNameSuffix(null));
    }

    /**
     * Gets the attributes required for an association.
     */
    public static void getAssociationAttributes(Context ctx,
                                                JboAssociation assoc, 
                                                ArrayList<JboEntityAttr> srcAttrs,    // OUT
                                                ArrayList<JboEntityAttr> dstAttrs,    // OUT
                                                boolean mandatory)
    {
        JboAssociationEnd srcEnd    = assoc.getSrcEnd();
        JboEntity srcEntity         = srcEnd.getOwningEntity();
        JboAssociationEnd dstEnd    = assoc.getDstEnd();
        JboEntity dstEntity         = dstEnd.getOwningEntity();
            
        // srcAttrs receives the source's key attributes and is then walked to build one
        // foreign-key attribute per key attribute; if the source has no key attributes, nothing is
        // created and the destination is not saved.
        srcAttrs.addAll(getPrimaryKeyAttributes(srcEntity)); // already extended!
        
        for (JboEntityAttr pkAttr : srcAttrs)
        {
            JboEntityAttr fkAttr = new JboEntityAttr();
            // Example: a source entity Dept with key attribute Deptno on table DEPT, column DEPTNO
            // gives attribute DeptDeptno and column DEPT_DEPTNO, each adjusted by
            // getUniqueChildName if the destination already uses that name.
            fkAttr.setName(dstEntity.getUniqueChildName(srcEntity.getName() + pkAttr.getName()));
            fkAttr.setColumnName(dstEntity.getUniqueChildName(pkAttr.getTableName() + "_" + pkAttr.getColumnName()));
            // A DBSequence key is mapped to the int type and its matching database type, while any
            // other key type and column type are copied as they are.
            if (pkAttr.getType().equals(Utils.getDomainMapping("DBSequence")))
            {
                fkAttr.setType(Utils.getTypeMapping("int"));
                fkAttr.setColumnType(Utils.getDatabaseType(ctx, Utils.getTypeMapping("int")));
            }
            else
            {
                fkAttr.setType(pkAttr.getType());
                fkAttr.setColumnType(pkAttr.getColumnType());
            }
            fkAttr.setPrecision(pkAttr.getPrecision());
            fkAttr.setScale(pkAttr.getScale());
            // mandatory makes every new foreign-key attribute not-null, and createElement passes
            // its isUniDirectional flag here.
            fkAttr.setNotNull(mandatory);
            
            dstAttrs.add(fkAttr);
            // Each attribute goes both into dstAttrs for the caller and straight into the
            // destination entity.
            dstEntity.addAttribute(fkAttr);
        }
        
        // Save the destination entity so the new attributes are persisted.
        if (dstAttrs.size() > 0)
        {
            DtuUtil.saveObject(null, dstEntity, false, false, false);
        }
    }
    
    /**
     * Returns a new list of the entity's key attributes. It prefers the first key marked primary
     * in the extended key list and falls back to attributes flagged as primary key.
     */
    private static ArrayList<JboEntityAttr> getPrimaryKeyAttributes(JboEntity entity)
    {
        ArrayList<JboKey> extendedKeys = entity.getExtendedKeysList(true);
        JboKey pKey = null;
        for (JboKey xKey : extendedKeys)
        {
            if (!xKey.isPrimary())
                continue;
            // Just because it's marked as primary, doesn't mean it's valid for the entity
            //    (e.g. if primary key is locally defined and entity is subtype.)
            String dbName = entity.getDBObjectName();
            // When the primary key belongs to an entity mapped to a different database object, a
            // key for this entity is derived with createKeyFromExtendedKey instead of reusing the
            // inherited one.
            if (!xKey.getOwningEntity().getDBObjectName().equals(dbName))
                pKey = entity.createKeyFromExtendedKey(xKey);
            else
                pKey = xKey;
            // Only the first primary key found is used.
            break;
        }
        
        ArrayList<JboEntityAttr> pkAttrs = new ArrayList<JboEntityAttr>();
        if (pKey == null)
        {
            // If none found, look for 'primary key' attributes.
            ArrayList allAttributes = entity.getExtendedAttributesList();
            // Null entries are skipped, and an entity with neither a primary key nor flagged
            // attributes yields an empty list.
            for (int i = 0; i < allAttributes.size(); i++)
            {
                JboEntityAttr attr = (JboEntityAttr) allAttributes.get(i);
                if (attr != null && attr.isPrimaryKey())
                    pkAttrs.add(attr);
            }
        }
        else
        {
            pkAttrs.addAll(pKey.getAttributesList());
        }
        return pkAttrs;
    }

    /*
     * Creates primary/foreign keys to supply database foreign key constraints
     */    
    public static void setupDbKeys(JboAssociation assoc, boolean cascadeDelete)
    {
        JboAssociationEnd srcEnd    = assoc.getSrcEnd();
        JboAssociationEnd dstEnd    = assoc.getDstEnd();
        JboEntity curSrcEntity      = srcEnd.getOwningEntity();
        JboEntity curDstEntity      = dstEnd.getOwningEntity();
        JboKey srcKey               = srcEnd.getKey();
        JboKey dstKey               = dstEnd.getKey();

        // The source key comes from the end, then from the end's primary key. Only if both are
        // missing is a new unique, not-null key created from the source end's attributes and added
        // to the source entity; for entity Dept that key is named pk_Dept unless the name is
        // taken.
        if (srcKey == null)
        {
            srcKey = srcEnd.findPrimaryKey();
            if (srcKey == null)
            {
                srcKey = new JboKey();
                srcKey.setName(curSrcEntity.getUniqueChildName("pk_" + curSrcEntity.getName()));
                srcKey.setDBObjectName(curSrcEntity.getUniqueChildName(JboFileUtil.getDbName(curSrcEntity.getApplication(), srcKey.getName())));
                srcKey.setUnique(true);
                srcKey.setNotNull(true);
                srcKey.setAttributesList(srcEnd.getAttributesList());
                curSrcEntity.addKey(srcKey);
            }
        }

        // A cardinality of 1 on the source end forces the key not-null, even when an existing key
        // was reused.
        if (srcEnd.getCardinality() == 1)
            srcKey.setNotNull(true);

        srcEnd.setKey(srcKey);
        
        // A missing destination key is created under a unique fk_ name, and an existing one is
        // reused; in both cases its attributes, foreign flag, referenced key and cascade setting
        // are overwritten below.
        if (dstKey == null)
        {
            dstKey = new JboKey();
            dstKey.setName(curDstEntity.getUniqueChildName("fk_" + curDstEntity.getName()));
            dstKey.setDBObjectName(curDstEntity.getUniqueChildName(JboFileUtil.getDbName(curDstEntity.getApplication(), dstKey.getName())));
        }

        dstKey.setAttributesList(dstEnd.getAttributesList());
        dstKey.setForeign(true);
        // The foreign key refers to the source key by its database object name, which is why the
        // source key is settled first.
        dstKey.setReferencedKeyName(srcKey.getDBObjectName());
        dstKey.setCascadeDelete(cascadeDelete);
        curDstEntity.addKey(dstKey);


        dstEnd.setKey(dstKey);
    }    
    
    
    /**
     * Maps associations and association ends to reference classes in three directions: from a live
     * element, from a CID type string, and from an object back to its type string. Elements of
     * other kinds go to the superclass, while unknown type strings and objects give null.
     */
    private static final class SubCreator extends JboReferenceSubCreator
    {
        public ElementReference createFromElement(Object element)
        {
            if (element instanceof JboAssociation)
                return new JboAssociationReference((JboAssociation)element);
            else if (element instanceof JboAssociationEnd)
                return new JboAssociationEndReference((JboAssociationEnd)element);
            else
                return super.createFromElement(element);
        }
        
        protected ElementReference createFromType(CID cid)
        {
            String type = cid.getType();
            if ("BC4JAssociation".equals(type))
                return new JboAssociationReference(cid);
            else if ("BC4JAssociationEnd".equals(type))
                return new JboAssociationEndReference(cid);
            else
                return null;
        }
        
        protected String getRecognizedType(Object obj)
        {
            if (obj instanceof JboAssociation)
                return "BC4JAssociation";
            else if (obj instanceof JboAssociationEnd)
                return "BC4JAssociationEnd";
            else
                return null;
        }
    }
    
    /**
     * Reference to an association; when built from a CreateContext it is a placeholder holding a
     * dummy object for an association that does not exist yet.
     */
    private static final class JboAssociationReference extends JboReference
    {
        private static volatile ImageIcon icon;
        private NodeCreator.DummyObject dummy;
        
        /**
         * Gets a new GUID-based CID and a dummy named with the package's next default association
         * name. If finding the package or the name throws, the trace is printed and dummy stays
         * null, so get falls back to the superclass lookup.
         */
        JboAssociationReference(CreateContext ctx)
        {
            this(CID.createGuidBased("BC4JAssociation"));
            try
            {
                JboPackage pkg = (JboPackage)NodeCreator.findOwningElement(ctx);
                dummy = new NodeCreator.DummyObject(pkg);
                dummy.setName(AssociationCreator.getDefaultName(pkg));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        
        JboAssociationReference(JboAssociation assoc)
        {
            super(assoc);
        }
        
        JboAssociationReference(CID cid)
        {
            super(cid);
        }

        /**
         * While a dummy exists it is returned in place of a resolved association.
         */
        public Object get(Context context)
        {
            return (dummy != null) ? dummy : super.get(context);
        }
        
        protected Class getExpectedType()
        {
            return CID.getMetaType("BC4JAssociation");
        }
        
        /**
         * Every association in the application is a candidate for resolving this reference.
         */
        protected Iterator getCandidateObjects(JboApplication jboApp)
        {
            return jboApp.getAllAssocsMap().values().iterator();
        }
        
        /**
         * Loads the icon once with double-checked locking, and the volatile field makes the loaded
         * icon visible to other threads.
         */
        public Icon getIcon()
        {
            if (icon == null)
                synchronized (JboAssociationReference.class)
                {            
                    if (icon == null)
                        icon = new ImageIcon(getClass().getResource(BC4JModelResources.get("BC4JAssociation.iconname")));
                }
            return icon;
        }
        
        public String getLongLabel()
        {
            return BC4JModelResources.get("BC4JAssociation.name");
        }
    }
    
    /**
     * Reference to one end of an association, marked as a usage.
     */
    private static final class JboAssociationEndReference extends JboReference
    {
        private static volatile ImageIcon icon;
        
        JboAssociationEndReference(JboAssociationEnd end)
        {
            super(end);
        }
        
        JboAssociationEndReference(CID cid)
        {
            super(cid);
        }
        
        protected Class getExpectedType()
        {
            return CID.getMetaType("BC4JAssociationEnd");
        }
        
        /**
         * Yields both ends of every association, source end before destination end, so an
         * application with n associations gives 2n candidates.
         */
        protected Iterator getCandidateObjects(JboApplication jboApp)
        {
            ArrayList results = new ArrayList();
            Map assocs = jboApp.getAllAssocs();
            Iterator<JboAssociation> i = assocs.values().iterator();    
            while (i.hasNext())
            {
                JboAssociation assoc = i.next();
                results.add(assoc.getSrcEnd());
                results.add(assoc.getDstEnd());
            }
            return results.iterator();
        }
        
        protected boolean isUsage()
        {
            return true;
        }
        
        public Icon getIcon()
        {
            // Locks on JboAssociationReference.class like the association icon does, but caches
            // into this class's own field.
            if (icon == null)
                synchronized (JboAssociationReference.class)
                {            
                    if (icon == null)
                        icon = new ImageIcon(getClass().getResource(BC4JModelResources.get("BC4JAssociationEnd.iconname")));
                }
            return icon;
        }
        
        public String getLongLabel()
        {
            return BC4JModelResources.get("BC4JAssociationEnd.name");
        }
    }
}
