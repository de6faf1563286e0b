/*
 * Configures diagram nodes of type "ViewObject". initConfig registers preferences, an options
 * panel, a drop plugin, a size specifier, node acceptance, show-related handling and in-place
 * editors, and the factory methods supply the graphic bridge, semantic model creator and mediator.
 * When entity objects are dropped onto a view node, EntitySubDropHandler creates an entity usage
 * in the target view for each one and places a node at the drop point, then saves the view.
 * TableSubDropHandler passes its drops to a nested DBTableSubDropHandler, which turns each dropped
 * object into its client node and sends the result back through the entity handler's
 * dropObjectsImpl.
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
import oracle.jbo.dt.bcmodeler.config.creator.EntityUsageCreator;
import oracle.jbo.dt.bcmodeler.config.creator.ViewCreator;
import oracle.jbo.dt.bcmodeler.controller.ViewShowRelatedHandler;
import oracle.jbo.dt.bcmodeler.dragdrop.JboSubDropHandler;
import oracle.jbo.dt.bcmodeler.edit.AttributeSignatureHelper;
import oracle.jbo.dt.bcmodeler.edit.ContextualSignatureInPlaceEditorProvider;
import oracle.jbo.dt.bcmodeler.edit.ViewAttributeCreationHelper;
import oracle.jbo.dt.bcmodeler.interactor.ViewDropAcceptor;
import oracle.jbo.dt.bcmodeler.mediator.ViewMediator;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.preference.ui.ViewObjectOptions;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dnd.ModelerTCDropHandler;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.interactor.MemberDropHandler;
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
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.util.CoordUtil;

public class ViewConfig
  extends NodeConfig
  implements NodeAcceptor, NodeDefaultSizeSpecifier
{
  public static final String VIEW_TYPE = "ViewObject";
  public static final String VIEW_ATTR_TYPE = "ViewObjectAttribute";
  /**
   * Fixed default node size of 250 by 125, returned by getPreferredSize().
   */
  private static final Dimension PREFERRED_SIZE = new Dimension(250, 125);

  /**
   * The superclass setup runs first, and the extensions below are then added to this config.
   */
  protected void initConfig()
  {
    super.initConfig();
    putExtension(PreferencesProvider.class, new DefaultPreferencesProvider("adfbc-vo", BCModelerPreferences.VO_PREFERENCES, new PreferenceType[] { BCModelerPreferences.CSE_PRESENTATION_TYPE }));
    putExtension(PanelContentHandler.class, new ViewObjectOptions("ViewObjectOptions"));

    DefaultDropPlugin dropPlugin = new DefaultDropPlugin();
    TransferableContextDropHandler handler = new ModelerTCDropHandler();
    // The handler is registered with weight 1.0F, and both sub handlers below hang off this one
    // handler and share this config.
    dropPlugin.registerDropHandler(handler, 1.0F);

    handler.registerSubHandler(new TableSubDropHandler(this));

    handler.registerSubHandler(new EntitySubDropHandler(this));

    putExtension(DiagramDropPlugin.class, dropPlugin);

    // This config is its own default size specifier and its own node acceptor.
    putExtension(NodeDefaultSizeSpecifier.class, this);
    putExtension(ContainerDropAcceptor.class, new ViewDropAcceptor());
    putExtension(MemberDropHandler.class, new oracle.jbo.dt.bcmodeler.interactor.MemberDropHandler());
    putExtension(NodeAcceptor.class, this);
    putExtension(ShowRelatedHandler.class, new ViewShowRelatedHandler());

    // The cast assumes the InPlaceEditorProvider extension present at this point is an
    // InPlaceEditorProviderMap, otherwise a ClassCastException is thrown.
    InPlaceEditorProviderMap provider = (InPlaceEditorProviderMap)getExtension(InPlaceEditorProvider.class);

    provider.registerProvider(null, "AttributeCompartment", new ContextualSignatureInPlaceEditorProvider(new AttributeSignatureHelper()));

    // The create-attribute row uses a view-attribute creation helper and passes true as an extra
    // flag, unlike the attribute compartment editor above.
    provider.registerProvider(null, "CreateAttribute", new ContextualSignatureInPlaceEditorProvider(new ViewAttributeCreationHelper(), true));
  }

  public String getId()
  {
    return VIEW_TYPE;
  }

  public boolean acceptNodeType(String childType)
  {
    // getId() here always returns "ViewObject", so the result depends only on childType being
    // "EntityObjectInstance"; a null childType throws NullPointerException.
    return (getId().equals("ViewObject")) && (childType.equals("EntityObjectInstance"));
  }

  public URL getOverlayIcon()
  {
    return getClass().getResource("/oracle/jbo/dt/bcmodeler/res/images/viewObject.svg");
  }

  protected NodeGraphicBridge createGraphicBridge()
  {
    // The arrays are matched by position, so "CreateAttribute" goes with "AttributeCompartment"
    // and null with the other compartments.
    return new ClassifierGraphicBridge(this, new String[] { "AttributeCompartment", "OperationCompartment" }, new String[] { "CreateAttribute", null }, new String[] { "AttributeCompartment", "OperationCompartment", "ClassifierCompartment" }, new String[] { "CreateAttribute", null, null }, new String[0], new String[0]);
  }

  protected SemanticModelCreator createSemanticModelCreator()
  {
    return new ViewCreator(this);
  }

  protected Mediator createMediator()
  {
    return new ViewMediator(this);
  }

  public Dimension getMinimumSize()
  {
    // No minimum size is supplied, and the per-graphic preferred size below is also null, so only
    // the fixed PREFERRED_SIZE is given.
    return null;
  }

  public Dimension getPreferredSize()
  {
    return PREFERRED_SIZE;
  }

  public DimensionFloat getPreferredSize(IlvGraphic g)
  {
    return null;
  }

  private static class EntitySubDropHandler extends JboSubDropHandler
  {
    private EntitySubDropHandler(ModelerConfig config)
    {
      super(config);
    }

    public String getName()
    {
      return m_rb.getString("EODropEOIHandler.text");
    }

    public String getDescription()
    {
      return m_rb.getString("EODropEOIHandler.description");
    }

    /**
     * Casts without a check, so a dropped object that is not an Element throws ClassCastException.
     */
    public boolean interested(Object dropped)
    {
      return ((Element)dropped).getData() instanceof JboEntity;
    }

    /**
     * Each dropped object must be an Element whose data is a JboEntity, the same test interested()
     * applies.
     */
    public void dropObjectsImpl(DiagramDropTargetDropEvent dtde, Object[] dropped)
      throws Exception
    {
      List<JboEntity> eos = new ArrayList<>();
      for (int i = 0; i < dropped.length; i++)
        eos.add((JboEntity)((Element)dropped[i]).getData());
      // The graphic under the drop is resolved through its element reference in the IDE context to
      // the JboView that receives the usages.
      IlvGraphic target = dtde.getObjectHit(true);
      DiagramContext dgmCtx = dtde.getDiagramContext();
      Context targetCtx = ((IdeContextPlugin)dgmCtx.getPlugin(IdeContextPlugin.class)).getContext();
      ElementReference ref = ElementReferenceManager.getElementReference(target);
      JboView vo = (JboView)ref.get(targetCtx);
      // The drop location is converted once, so every node created by this drop gets the same
      // position.
      IlvPoint pos = CoordUtil.viewToManager(dtde.getLocation(new IlvPoint()), target);
      for (JboEntity eo : eos)
      {
        // createElement returns a list, and a node is created only for its first entry.
        List usages = EntityUsageCreator.createElement(vo, eo, null, true);
        createNode(target, (JboEntityUsage)usages.get(0), pos);
      }
      // The view is saved once, after all dropped entities have been added.
      DtuUtil.saveObject(null, vo, true, false, false);
    }
  }

  private static final class TableSubDropHandler extends EntitySubDropHandler
  {
    private DBTableSubDropHandler nested;

    private TableSubDropHandler(ModelerConfig config)
    {
      super(config);
      nested = new DBTableSubDropHandler(config);
    }

    public String getName()
    {
      return m_rb.getString("TableDropEOIHandler.text");
    }

    public String getDescription()
    {
      return m_rb.getString("TableDropEOIHandler.description");
    }

    public boolean interested(Object dropped)
    {
      return nested.interested(dropped);
    }

    /**
     * Overrides dropObjects instead of dropObjectsImpl, so the whole drop, checks included, is
     * handled by the nested handler.
     */
    public void dropObjects(DiagramDropTargetDropEvent dtde, Object[] dropped)
      throws Exception
    {
      nested.dropObjects(dtde, dropped);
    }

    private final class DBTableSubDropHandler extends oracle.jbo.dt.bcmodeler.dragdrop.DBTableSubDropHandler
    {
      private DBTableSubDropHandler(ModelerConfig config)
      {
        super(config);
      }

      /**
       * Maps each dropped JboBaseObject to its system object's client node, then calls the outer
       * handler's dropObjectsImpl, which needs those nodes to be Elements with JboEntity data.
       */
      public void dropObjectsImpl(DiagramDropTargetDropEvent dtde, Object[] dropped)
        throws Exception
      {
        ArrayList nodes = new ArrayList();
        for (int i = 0; i < dropped.length; i++)
          nodes.add(((JboBaseObject)dropped[i]).getSysObject().getClientNode());
        TableSubDropHandler.this.dropObjectsImpl(dtde, nodes.toArray());
      }

      /**
       * Only JboEntity instances count as valid dropped objects for this handler.
       */
      protected boolean isValidObject(Object obj)
      {
        return obj instanceof JboEntity;
      }
    }
  }
}
