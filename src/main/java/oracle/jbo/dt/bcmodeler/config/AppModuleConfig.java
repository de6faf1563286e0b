/*
 * Configures the diagram node for application modules. initConfig registers preferences, an
 * options panel, sizing, acceptors, a show-related handler and a drop plugin with sub-handlers for
 * dropped database tables, database views, entity objects, view objects and application modules.
 * Each drop resolves the application module under the drop point, creates references to the
 * dropped objects inside it, places a node for each at the drop point and saves the module. Entity
 * drops first build a view object per entity and then reuse the view path. Table and database-view
 * drops go through nested handlers from the dragdrop package, whose results are fed back into the
 * entity or view path.
 */
package oracle.jbo.dt.bcmodeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.awt.Dimension;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.diagram.framework.dragdrop.DefaultDropPlugin;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.javatools.util.ResourcePicker;
import oracle.jbo.dt.bcmodeler.config.creator.AppModuleCreator;
import oracle.jbo.dt.bcmodeler.config.creator.AppModuleUsageCreator;
import oracle.jbo.dt.bcmodeler.config.creator.EntityUsageCreator;
import oracle.jbo.dt.bcmodeler.config.creator.ViewCreator;
import oracle.jbo.dt.bcmodeler.config.creator.ViewUsageCreator;
import oracle.jbo.dt.bcmodeler.controller.AppModuleShowRelatedHandler;
import oracle.jbo.dt.bcmodeler.dragdrop.JboSubDropHandler;
import oracle.jbo.dt.bcmodeler.interactor.AppModuleDropAcceptor;
import oracle.jbo.dt.bcmodeler.mediator.AppModuleMediator;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.preference.ui.ApplicationModuleOptions;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dnd.ModelerTCDropHandler;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.NodeAcceptor;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.util.CoordUtil;

public class AppModuleConfig extends NodeConfig implements NodeAcceptor, NodeDefaultSizeSpecifier {



    public static final String APP_MODULE_TYPE = "ApplicationModule";

    /**
     * Returned by getPreferredSize() as the node's default size of 250 by 125.
     */
    private static final Dimension PREFERRED_SIZE = new Dimension(250, 125);

    public AppModuleConfig() {
        super();
    }

    /**
     * All drop sub-handlers hang off one ModelerTCDropHandler, which is registered with the plugin
     * at weight 1.0. The config object itself serves as both the default-size specifier and the
     * node acceptor.
     */
    protected void initConfig() {
        super.initConfig();
        putExtension(PreferencesProvider.class,new DefaultPreferencesProvider("adfbc-am",BCModelerPreferences.AM_PREFERENCES, new PreferenceType[0]));
        // Preference Panels
        putExtension(PanelContentHandler.class,new ApplicationModuleOptions("ApplicationModuleOptions"));

        // Drag and drop support
        DefaultDropPlugin dropPlugin = new DefaultDropPlugin();
        TransferableContextDropHandler handler =
            new ModelerTCDropHandler();
        dropPlugin.registerDropHandler(handler, 1.0F);
        handler.registerSubHandler(new DBTableSubDropHandler(this));
        handler.registerSubHandler(new DBViewSubDropHandler(this));
        handler.registerSubHandler(new EntitySubDropHandler(this));
        handler.registerSubHandler(new ViewSubDropHandler(this));
        handler.registerSubHandler(new AppModuleSubDropHandler(this));
        putExtension(DiagramDropPlugin.class, dropPlugin);
        putExtension(NodeDefaultSizeSpecifier.class,this);
        putExtension(ContainerDropAcceptor.class, new AppModuleDropAcceptor());
        putExtension(NodeAcceptor.class, this);
        putExtension(ShowRelatedHandler.class, new AppModuleShowRelatedHandler());
    }

    /**
     * Accepts only these two node type strings; nodeType must be non-null because equals is called
     * on it.
     */
    public boolean acceptNodeType(String nodeType) {
        return nodeType.equals("ViewObjectInstance") ||
            nodeType.equals("ApplicationModuleInstance");
    }

    public String getId() {
        return APP_MODULE_TYPE;
    }

    public URL getOverlayIcon() {
        return getClass().getResource("/oracle/jbo/dt/bcmodeler/res/images/applicationModule.svg");
    }

    protected SemanticModelCreator createSemanticModelCreator() {
        return new AppModuleCreator(this);
    }

    protected Mediator createMediator() {
        return new AppModuleMediator(this);
    }

    protected NodeGraphicBridge createGraphicBridge() {
        return new ClassifierGraphicBridge(
            this,
            new String[] {"OperationCompartment"}, // Properties are not displayed on the node
            new String[] {null},
            new String[] {"OperationCompartment", "ClassifierCompartment"},
            new String[] {null, null},
            new String[] {},
            new String[] {});
    }


    public Dimension getMinimumSize() {
        return null;
    }

    public Dimension getPreferredSize() {
        return PREFERRED_SIZE;
    }

    public DimensionFloat getPreferredSize(IlvGraphic graphic) {
        return null;
    }

    /**
     * Handles application modules dropped onto an application module node by adding an application
     * module reference for each one to the target module.
     */
    private static final class AppModuleSubDropHandler extends
            JboSubDropHandler {

        private AppModuleSubDropHandler(ModelerConfig config) {
            super(config);
        }

        public String getName() {
            return m_rb.getString("AMDropAMIHandler.text");
        }

        public String getDescription() {
            return m_rb.getString("AMDropAMIHandler.description");
        }

        // accepts dropped Application Modules
        public boolean interested(Object selected) {
            // The selection must be an Element, or the cast throws; only elements whose data is a
            // JboAppModule are accepted.
            return ((Element) selected).getData() instanceof JboAppModule;
        }

        /**
         * Collects the dropped modules, resolves the target module through the element reference
         * of the graphic under the cursor, then creates a reference and a node for each module.
         */
        public void dropObjectsImpl(DiagramDropTargetDropEvent ddtde,
                                    Object[] selection) throws Exception {
            List<JboAppModule> ams = new ArrayList<JboAppModule>();
            for (int i = 0; i < selection.length; i++) {
                ams.add((JboAppModule)((Element) selection[i]).getData());
            }
            IlvGraphic target = ddtde.getObjectHit(true);
            DiagramContext dgmCtx = ddtde.getDiagramContext();
            Context targetCtx =
                ((IdeContextPlugin) dgmCtx.getPlugin(IdeContextPlugin.class)).getContext();

            ElementReference er =
                ElementReferenceManager.getElementReference(target);
            JboAppModule parent =
                (JboAppModule) er.get(targetCtx);
            // The drop location arrives in view coordinates and is converted to manager
            // coordinates relative to the target, so every created node is placed at this same
            // point.
            IlvPoint pos =
                CoordUtil.viewToManager(ddtde.getLocation(new IlvPoint()),
                                        target);
            for (JboAppModule am : ams) {
            JboAppModuleReference ami =
                AppModuleUsageCreator.createElement(parent, am, null);
            createNode(target, ami, pos);

            }

            // The parent is saved once, after all references have been created.
            DtuUtil.saveObject(null, parent, false, false, false);
        }
    }

    /**
     * Handles view objects dropped onto an application module node, following the same steps but
     * creating view references and saving the parent with a different first flag.
     */
    private static class ViewSubDropHandler extends JboSubDropHandler {

        protected ResourcePicker m_rp;

        private ViewSubDropHandler(ModelerConfig config) {
            super(config);
            m_rp = new ResourcePicker(m_rb);
        }

        public String getName() {
            return m_rb.getString("VODropVOIHandler.text");
        }

        public String getDescription() {
            return m_rb.getString("VODropVOIHandler.description");
        }

        // accepts dropped View Objects
        public boolean interested(Object selected) {
            return ((Element) selected).getData() instanceof JboView;
        }

        public void dropObjectsImpl(DiagramDropTargetDropEvent ddtde,
                                    Object[] selection) throws Exception {
            List<JboView> vos = new ArrayList<JboView>();
            for (int i = 0; i < selection.length; i++) {
                vos.add((JboView)((Element) selection[i]).getData());
            }
            IlvGraphic target = ddtde.getObjectHit(true);
            DiagramContext dgmCtx = ddtde.getDiagramContext();
            Context targetCtx =
                ((IdeContextPlugin) dgmCtx.getPlugin(IdeContextPlugin.class)).getContext();

            ElementReference ref =
                ElementReferenceManager.getElementReference(target);
            JboAppModule parent =
                (JboAppModule) ref.get(targetCtx);

            IlvPoint pos =
                CoordUtil.viewToManager(ddtde.getLocation(new IlvPoint()),
                                        target);
            for (JboView vo : vos) {
                JboViewReference voi =
                    ViewUsageCreator.createElement(parent, vo, null);
                createNode(target, voi, pos);
            }
            DtuUtil.saveObject(null, parent, true, false, false);

        }
    }

    /**
     * Handles dropped entity objects by first creating a new view object for each entity and then
     * handing those views to the inherited view-object drop.
     */
    private static class EntitySubDropHandler extends ViewSubDropHandler {

        private EntitySubDropHandler(ModelerConfig config) {
            super(config);

        }

        public String getName() {
            return m_rb.getString("EODropVOIHandler.text");
        }

        public String getDescription() {
            return m_rb.getString("EODropVOIHandler.description");
        }

        // accepts dropped Entity Objects
        public boolean interested(Object selected) {
            return ((Element) selected).getData() instanceof JboEntity;
        }

        public void dropObjectsImpl(DiagramDropTargetDropEvent ddtde,
                                    Object[] selection) throws Exception {

            List<JboEntity> eos = new ArrayList<JboEntity>();
            for (int i = 0; i < selection.length; i++) {
                eos.add((JboEntity)((Element) selection[i]).getData());
            }
            IlvGraphic target = ddtde.getObjectHit(true);
            DiagramContext dgmCtx = ddtde.getDiagramContext();
            Context targetCtx =
                ((IdeContextPlugin) dgmCtx.getPlugin(IdeContextPlugin.class)).getContext();
            ElementReference ref =
                ElementReferenceManager.getElementReference(target);
            JboAppModule parent =
                (JboAppModule) ref.get(targetCtx);
            // Each new view object is created in the package of the target application module.
            JboPackage pkg = parent.getPackage();


            Object[] nodes = new Object[eos.size()];
            for (int i = 0; i < eos.size(); i++) {
                JboEntity eo = eos.get(i);
                // The entity becomes a usage of the new view, and the view is saved before its
                // client node is taken, so the inherited drop receives a stored view object.
                JboView vo = ViewCreator.createElement(pkg, eo, null);
                EntityUsageCreator.createElement(vo, eo, null, true);
                DtuUtil.saveObject(null, vo, false, false, false);
                nodes[i] = vo.getSysObject().getClientNode();
            }

            // The inherited drop casts each item to Element and its data to JboView, so nodes must
            // hold the views' client nodes rather than the views themselves.
            super.dropObjectsImpl(ddtde, nodes);
        } // dropObjectsImpl

    } // private class EntitySubDropHandler


    /**
     * Handles dropped database tables: the drop is given to a nested handler from the dragdrop
     * package, and the objects it yields are passed through the entity-object path.
     */
    private static class DBTableSubDropHandler extends EntitySubDropHandler {

        private NestedTableSubDropHandler nested;

        private DBTableSubDropHandler(ModelerConfig config) {
            super(config);

            nested = new NestedTableSubDropHandler(config);
        }


        public String getName() {
            return m_rb.getString("TableDropVOIHandler.text");
        }


        public String getDescription() {
            return m_rb.getString("TableDropVOIHandler.description");
        }

        // accepts dropped database tables
        public boolean interested(Object selected) {
            return nested.interested(selected);
        }

        /**
         * Overrides dropObjects rather than dropObjectsImpl, so the nested handler performs the
         * whole drop and calls back into this handler's inherited entity logic.
         */
        public void dropObjects(DiagramDropTargetDropEvent ddtde,
                                Object[] selection) throws Exception {

            nested.dropObjects(ddtde, selection);
        }

        /**
         * Nested base-class handler that performs the table drop for the enclosing handler.
         */
        private final class NestedTableSubDropHandler extends
                oracle.jbo.dt.bcmodeler.dragdrop.DBTableSubDropHandler {
            private NestedTableSubDropHandler(ModelerConfig config) {
                super(config);
            }

            protected void dropObjectsImpl(DiagramDropTargetDropEvent ddtde,
                                           Object[] selection) throws Exception {


                ArrayList nodes = new ArrayList();
                for (int i = 0; i < selection.length; i++) {
                    nodes.add(((JboBaseObject) selection[i]).getSysObject().getClientNode());
                }
                // The enclosing class does not override dropObjectsImpl, so this reaches
                // EntitySubDropHandler.dropObjectsImpl. Each selected object must be a
                // JboBaseObject; its client node is passed so the entity path can read it as an
                // Element.
                DBTableSubDropHandler.this.dropObjectsImpl(ddtde,
                                                           nodes.toArray());
            }

            /**
             * Only entity objects count as valid results for this nested handler.
             */
            protected boolean isValidObject(Object obj) {
                return obj instanceof JboEntity;
            }
        }


    }


    /**
     * Handles dropped database views the same way as tables, but the nested handler's results go
     * through the view-object path instead of the entity path.
     */
    private static final class DBViewSubDropHandler extends ViewSubDropHandler {

        private NestedViewSubDropHandler nested;

        private DBViewSubDropHandler(ModelerConfig config) {
            super(config);
            nested = new NestedViewSubDropHandler(config);
        }


        public String getName() {
            return m_rb.getString("TableDropViewVOIHandler.text");
        }


        public String getDescription() {
            return m_rb.getString("TableDropViewVOIHandler.description");
        }

        // accepts dropped database views
        public boolean interested(Object selected) {
            return nested.interested(selected);
        }

        /**
         * Like the table handler, the full drop goes to the nested handler, which calls back into
         * ViewSubDropHandler.dropObjectsImpl.
         */
        public void dropObjects(DiagramDropTargetDropEvent ddtde,
                                Object[] selection) throws Exception {
            nested.dropObjects(ddtde, selection);

        }

        private final class NestedViewSubDropHandler extends
                oracle.jbo.dt.bcmodeler.dragdrop.DBTableSubDropHandler {
            private NestedViewSubDropHandler(ModelerConfig config) {
                super(config);
            }


            public String getName() {
                return m_rb.getString("TableDropVOHandler.text");
            }

            public String getDescription() {
                return m_rb.getString("TableDropVOHandler.description");
            }
              
      
            /**
             * Supplies the creation thread the base handler runs: a PKEntityThread built from the
             * selection list, two new empty lists and a false flag, ignoring pkg.
             */
            protected PKEntityThread getCreationThread(JboApplication jboApp,
                                                       JboPackage pkg,ArrayList<PKEntitySelection>list ){
               return new PKEntityThread(jboApp, new ArrayList(), new ArrayList(), list, false, null, null);
            }


            protected void dropObjectsImpl(DiagramDropTargetDropEvent ddtde,
                                           Object[] selection) throws Exception {


                ArrayList nodes = new ArrayList();
                for (int i = 0; i < selection.length; i++) {
                    nodes.add(((JboBaseObject) selection[i]).getSysObject().getClientNode());    
                }
                // This reaches ViewSubDropHandler.dropObjectsImpl, which expects Elements whose
                // data are JboView objects; the client nodes satisfy that.
                DBViewSubDropHandler.this.dropObjectsImpl(ddtde, nodes.toArray());

            }


            /**
             * Only view objects count as valid results for this nested handler.
             */
            protected boolean isValidObject(Object obj) {
                return obj instanceof JboView;
            }
        }

        // NestedViewSubDropHandler
    }


}
