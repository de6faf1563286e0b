/*
 * Creates and resolves superclass (generalization) links between entity objects, view objects and
 * application modules on the modeler diagram. register plugs a sub-creator into the shared
 * JboReferenceCreator and records the three generalization type names in CID. When an edge is
 * drawn, createEdge calls generateElement to make the target the source's super object, saves the
 * source, wraps it as a JboGeneralization and removes graphics already shown for that same link.
 * JboGeneralizationReference later turns a stored CID back into a live generalization, looking up
 * candidates by GUID or by name.
 */
package oracle.jbo.dt.bcmodeler.config.creator;

import ilog.views.IlvGraphic;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.ide.Context;
import oracle.jbo.dt.bcmodeler.config.GeneralizationConfig;
import oracle.jbo.dt.bcmodeler.config.structure.GeneralizationStructureDataCreator;
import oracle.jbo.dt.bcmodeler.ref.AMGeneralization;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.EOGeneralization;
import oracle.jbo.dt.bcmodeler.ref.JboGeneralization;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceSubCreator;
import oracle.jbo.dt.bcmodeler.ref.VOGeneralization;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;

public class GeneralizationCreator extends EdgeCreator {
    /**
     * The three type strings registered here are the same ones that getContainers, getKeyName,
     * TYPES and SubCreator compare against, so they must stay in step.
     */
    public static final void register() {
        JboReferenceCreator.getInstance().registerCreator(new SubCreator());
        CID.registerType("AMGeneralization", AMGeneralization.class);
        CID.registerType("VOGeneralization", VOGeneralization.class);
        CID.registerType("EOGeneralization", EOGeneralization.class);
    }
    
    public GeneralizationCreator(GeneralizationConfig config) {
        super(config);
    }

    /**
     * Makes dst the superclass of src in three steps: the super-object query, an optional table
     * copy, then the super object itself. When src is an entity with no persistent attributes, its
     * database object name is taken from dst, so dst must then also be a JboEntity or the cast
     * throws ClassCastException. A VetoException from either setter stops the steps that follow
     * it.
     */
    public static final void generateElement(JboBaseObject src, JboBaseObject dst) throws VetoException {
        src.setSuperObjectQuery(dst); 

        if ((src instanceof JboEntity) && !((JboEntity)src).hasPersistentAttributes())  
            ((JboEntity)src).setDBObjectName(((JboEntity)dst).getDBObjectName());
    
        src.setSuperObject(dst);
    
        // Any user data stored on src under the generalization key is removed; a null key, or no
        // data under it, skips the removal.
        String keyName = JboGeneralization.getKeyName(src);
        if ((keyName != null) && (src.getUserData(keyName) != null))
            src.removeUserData(keyName);
    }


    /**
     * Returns null without touching the model when either end is not a JboBaseObject. Any
     * exception from generation, saving or graphic cleanup is shown in an error dialog and null is
     * returned, though changes made by generateElement may already be in place.
     */
    protected Object createEdge(CreateContext createContext, JboNamedObject src, JboNamedObject dst, 
                                  String name) throws Exception {
        if (!(src instanceof JboBaseObject) || !(dst instanceof JboBaseObject))
            return null;
                                      
        try {
            JboBaseObject srcJbo = (JboBaseObject)src;
            JboBaseObject dstJbo = (JboBaseObject)dst;
            
            generateElement(srcJbo, dstJbo);    
            // The super-object change lives on the source object, so that is the one saved.
            DtuUtil.saveObject(null, srcJbo, false, false, false);
            Object obj = JboGeneralization.create(srcJbo);
            // Builds the element reference for the new link so that graphics already drawn for the
            // same generalization can be looked up.
            ElementReference ref = getConfig().getExtension(ElementReferenceFactory.class).createFromElement(obj); 
            ModelerContext ctx = createContext.getModelerContext();
            Collection<IlvGraphic> existing = ctx.getExtension(ElementReferenceManager.class).getGraphics(ref);
            // If the link is already on the diagram, its old graphics are removed before the new
            // element is returned.
            if (null != existing){
                ModelerGraphicBridge bridge = ctx.getExtension(ModelerGraphicBridge.class);  
                bridge.removeGraphics(existing);
            }
            return obj;
        } catch (Exception e) {
            DtuUtil.errorMessageDialog(null, e.getLocalizedMessage(), null);         
        }
    
        return null;        
    }

    
    /**
     * Generalization edges get no default name, no in-place editor and no placeholder reference;
     * all three hooks return null.
     */
    protected String getDefaultName(CreateContext createCtx) throws Exception {
        return null;
    }

    protected InPlaceEditContext createInPlaceEditContext(CreateContext createCtx) throws Exception {
        return null;
    }

    protected ElementReference createDummyReference(CreateContext ctx) throws Exception {
        return null;
    }


    /**
     * Chooses which objects to search for a generalization of the given CID type. Because
     * isAssignableFrom tests whether the CID's meta type is a supertype of each registered class,
     * a type shared by all three classes matches the entity branch first and gets the entities.
     * Returns null when no branch matches or when anything throws, for example a null cid.
     */
    public static Iterator getContainers(JboApplication jboApp, CID cid) {
        try {
            Class type = cid.getMetaType();
            if (type.isAssignableFrom(CID.getMetaType("EOGeneralization"))) 
                return jboApp.getAllEntitiesMap().values().iterator();
            else if (type.isAssignableFrom(CID.getMetaType("VOGeneralization"))) 
                return jboApp.getAllViewsMap().values().iterator();
            else if (type.isAssignableFrom(CID.getMetaType("AMGeneralization"))) 
                return jboApp.getAllTypedObjectsMap("AppModule").values().iterator();
        } catch (Exception e) {}  
        
        return null;
    }
    
    /**
     * Diagram reference to a generalization, keyed by mCID. It is built either from a live
     * JboGeneralization, taking its key, or directly from a CID.
     */
    private final static class JboGeneralizationReference extends JboReference {
        /**
         * Maps each generalization type name to its localized display label, which getLongLabel
         * reads.
         */
        private static final HashMap<Object, String> TYPES = new HashMap<Object, String>();
        static {
            TYPES.put("EOGeneralization", ModelerResource.get("EOGeneralization.name"));
            TYPES.put("VOGeneralization", ModelerResource.get("VOGeneralization.name"));
            TYPES.put("AMGeneralization", ModelerResource.get("AMGeneralization.name"));
        }

        /**
         * Loaded once and shared by all instances. It is volatile because getIcon uses
         * double-checked locking.
         */
        private static volatile ImageIcon icon;

        public JboGeneralizationReference(JboGeneralization obj) {
            // The super constructor gets no object; mCID is then set from the generalization's
            // key. A null obj leaves mCID as the super constructor set it.
            super((JboNamedObject)null);
            init(obj);
        }

        public JboGeneralizationReference(CID cid) {
            super(cid);
        }

        private void init(JboGeneralization obj) {
            if (null != obj) 
                mCID = obj.getKey();
        }
        
        /**
         * Resolves the reference. This needs a context whose project yields a JboApplication and a
         * non-null mCID of one of the three generalization types. The object is looked up by GUID
         * among getCandidateObjects when a GUID is present, otherwise by name. Each successful
         * call returns a new JboGeneralization, and every failure or exception yields null.
         */
        public Object get(Context context) {       
            JboApplication jboApp = context != null ? getJboApplication(context.getProject()) : null;
            if ((jboApp != null) && (mCID != null)) {
                try {
                    Class type = mCID.getMetaType();
                    if (!type.isAssignableFrom(CID.getMetaType("AMGeneralization")) && 
                        !type.isAssignableFrom(CID.getMetaType("VOGeneralization")) &&
                        !type.isAssignableFrom(CID.getMetaType("EOGeneralization")))
                        return null;

                    
                    JboBaseObject obj = null;
                    if (mCID.getGUID() != null) 
                        obj = (JboBaseObject)findByGUID(mCID, getKeyName(), getCandidateObjects(jboApp));
                    else if (mCID.getName() != null)
                        obj = (JboBaseObject)jboApp.findObjectByName(mCID.getName());
                    
                    // An object that no longer has a superclass no longer carries the link, so the
                    // reference resolves to nothing.
                    if ((obj==null) || !obj.hasSuperObject())
                        return null;
                    
                    
                    return JboGeneralization.create(obj);
                } catch (Exception e) {}
            }
        
            return null;
        }

        /**
         * Follows the same branch order as getContainers, so a supertype matching all three yields
         * the entity key. When mCID is null, the exception is caught and null is returned.
         */
        public String getKeyName() {
            try {
                Class type = mCID.getMetaType();
                if (type.isAssignableFrom(CID.getMetaType("EOGeneralization"))) 
                    return EOGeneralization.EO_GENERALIZATION_ID;
                if (type.isAssignableFrom(CID.getMetaType("VOGeneralization"))) 
                    return VOGeneralization.VO_GENERALIZATION_ID;
                if (type.isAssignableFrom(CID.getMetaType("AMGeneralization"))) 
                    return AMGeneralization.AM_GENERALIZATION_ID;
            } catch (Exception e) {}

            return null;
        }


        /**
         * Double-checked locking on the class object keeps the icon from being loaded twice by
         * concurrent callers.
         */
        public Icon getIcon() {
            if (icon == null) {
                synchronized (GeneralizationCreator.JboGeneralizationReference.class) {
                    if (icon == null) {
                        // The icon path comes from the resource bundle and is resolved relative to
                        // GeneralizationStructureDataCreator's package.
                        icon = new ImageIcon(GeneralizationStructureDataCreator.class.getResource(ModelerResource.get("Generalization.iconname")));                        
                    }
                }
            }
            
            return icon;
        }

        /**
         * Picks the label that matches the key name; a null or unknown key falls back to the
         * inherited label.
         */
        public String getLongLabel() {
            String key = getKeyName();     
            
            if (EOGeneralization.EO_GENERALIZATION_ID.equals(key))                          
                return TYPES.get("EOGeneralization");
            if (VOGeneralization.VO_GENERALIZATION_ID.equals(key))                          
                return TYPES.get("VOGeneralization");
            if (AMGeneralization.AM_GENERALIZATION_ID.equals(key))                          
                return TYPES.get("AMGeneralization");
        
            return super.getLongLabel();
        }

        /**
         * GUID lookups search the same containers that getContainers selects for this reference's
         * type.
         */
        protected Iterator getCandidateObjects(JboApplication jboApp) {
            return getContainers(jboApp, mCID);
        }
    }

    /**
     * Sub-creator registered by register. It turns JboGeneralization elements, or CIDs of the
     * three generalization types, into JboGeneralizationReference instances.
     */
    private final static class SubCreator extends JboReferenceSubCreator {
        public ElementReference createFromElement(Object element) {           
            if (element instanceof JboGeneralization) 
                return (new JboGeneralizationReference((JboGeneralization)element));
            return super.createFromElement(element);
        }

        protected ElementReference createFromType(CID cid) {  
            String type = cid.getType();
        
            // Any other type string returns null here rather than deferring to the super class.
            if ("EOGeneralization".equals(type) || "VOGeneralization".equals(type) || "AMGeneralization".equals(type))
                return new JboGeneralizationReference(cid);
            
            return null;
        }

        /**
         * Maps a model object to its generalization type name, tested in the order entity, view,
         * application module; other objects give null.
         */
        protected String getRecognizedType(Object obj) {
            if (obj instanceof JboEntity)
                return "EOGeneralization";
            if (obj instanceof JboView)
                return "VOGeneralization";                
            if (obj instanceof JboAppModule)
                return "AMGeneralization";                   
            
            return null;
        }        
       
        public boolean createsGeneralization() { return true; }
    }

}
