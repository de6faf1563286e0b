/*
 * Configures the diagram edge that stands for an entity association, drawn between two entity
 * nodes. The EndFinder resolves an association to references for its source and destination owning
 * entities, so the diagram knows where to attach the link. When a user drags one end of a link
 * onto another entity, the instance reparentLinkEnd resolves the association and the new entity
 * from the graphics. The static overload then rewires both association ends inside a single
 * command transaction and saves every object it touched. The nested subclass reuses all of this
 * under the one-to-many-detail type id.
 */
package oracle.jbo.dt.bcmodeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;

import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.javatools.util.ResourcePicker;
import oracle.jbo.dt.bcmodeler.config.creator.AssociationCreator;
import oracle.jbo.dt.bcmodeler.config.structure.AssociationStructureDataCreator;
import oracle.jbo.dt.bcmodeler.controller.DefaultDataModelHandler;
import oracle.jbo.dt.bcmodeler.edit.PlaceholderCommand;
import oracle.jbo.dt.bcmodeler.mediator.AssociationMediator;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.res.ExtensionResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.ui.assoc.ASMainPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.uml.preference.AssociationOptions;

public class AssociationConfig
  extends EdgeConfig
  implements LinkEndReparentor
{
  public static final String ENTITY_ASSOC_TYPE = "BC4JAssociation";
  public static final String ENTITY_ASSOC_1MD_TYPE = "BC4JAssociation1MD";
  public static final String ENTITY_ASSOC_END_TYPE = "BC4JAssociationEnd";
  
  public AssociationConfig()
  {
    // The edge type is the association, and both its source and its target are entity nodes.
    super(ENTITY_ASSOC_TYPE, EntityConfig.ENTITY_TYPE, EntityConfig.ENTITY_TYPE);
  }
  

  protected void initConfig()
  {
    super.initConfig();
    // This config handles link-end reparenting itself, through the methods below.
    putExtension(LinkEndReparentor.class, this);
    putExtension(DefaultDataModelHandler.class, new DefaultDataModelHandler());
    

    putExtension(PreferencesProvider.class, new DefaultPreferencesProvider("adfbc-association", BCModelerPreferences.BC_ASSOCIATION_PREFERENCES, new PreferenceType[0]));
    


    putExtension(PanelContentHandler.class, new AssociationOptions("AssociationOptions"));
  }
  

  protected EndFinder createEndFinder()
  {
    return new EndFinder()
    {
      public ElementReference[] findEnds(ModelerContext context, ElementReference ref)
      {
        // A null reference leaves obj null, which fails the instanceof test and falls through to
        // NO_ENDS.
        Object obj = ref != null ? ref.get(context.getIdeContext()) : null;
        if ((obj instanceof JboAssociation))
        {
          JboAssociation assoc = (JboAssociation)obj;
          JboAssociationEnd srcEnd = assoc.getSrcEnd();
          JboAssociationEnd dstEnd = assoc.getDstEnd();
          // The NoException getter is used, so an end whose entity cannot be found gives null and
          // the method returns NO_ENDS instead of throwing.
          JboEntity srcEO = srcEnd != null ? srcEnd.getOwningEntityNoException() : null;
          JboEntity dstEO = dstEnd != null ? dstEnd.getOwningEntityNoException() : null;
          if ((srcEO != null) && (dstEO != null))
          {
            ElementReferenceFactory erf = context.getExtension(ElementReferenceFactory.class);
            if (erf != null)
            {
              ArrayList ends = new ArrayList();
              ends.add(erf.createFromElement(srcEO));
              ends.add(erf.createFromElement(dstEO));
              // The order is fixed: index 0 is the source entity and index 1 is the destination
              // entity.
              return (ElementReference[])ends.toArray(new ElementReference[2]);
            }
          }
        }
        // Reached when the object is not an association, when either owning entity is missing, or
        // when no reference factory is available.
        return EdgeConfig.NO_ENDS;
      }
    };
  }
  
  protected Mediator createMediator()
  {
    return new AssociationMediator(this);
  }
  
  protected SemanticModelCreator createSemanticModelCreator()
  {
    return new AssociationCreator(this);
  }
  
  protected StructureDataCreator createStructureDataCreator()
  {
    return new AssociationStructureDataCreator();
  }
  
  public String getId()
  {
    return ENTITY_ASSOC_TYPE;
  }
  
  public boolean canReparentLinkEnd(IlvLinkImage target)
  {
    // Any link may be reparented; the real checks happen in reparentLinkEnd.
    return true;
  }
  
  public boolean reparentLinkEnd(IlvLinkImage graphic, boolean isSrc, EdgeContext edgeContext)
  {
    Context ctx = edgeContext != null ? edgeContext.getIdeContext() : null;
    ElementReference ref = ElementReferenceManager.getElementReference(graphic);
    JboAssociation assoc = (JboAssociation)ref.get(ctx);
    // Picks the graphic at the end being moved, then resolves the entity it represents.
    IlvGraphic targetGraphic = isSrc ? edgeContext.getSourceGraphic() : edgeContext.getDestinationGraphic();
    ref = ElementReferenceManager.getElementReference(targetGraphic);
    return reparentLinkEnd(ctx, assoc, isSrc, (JboEntity)ref.get(ctx));
  }
  




  /**
   * The moved end takes the target entity and the other end keeps its current owner. For example,
   * with isSrc true, srcEO becomes target and dstEO stays as the destination's current entity,
   * while oldEO records the source's former owner.
   */
  public static boolean reparentLinkEnd(Context ctx, JboAssociation assoc, boolean isSrc, JboEntity target)
  {
    JboAssociationEnd srcEnd = assoc.getSrcEnd();
    JboAssociationEnd dstEnd = assoc.getDstEnd();
    JboEntity oldEO = null;
    JboEntity srcEO = null;
    JboEntity dstEO = null;
    if (isSrc)
    {
      oldEO = srcEnd.getOwningEntity();
      srcEO = target;
      dstEO = dstEnd.getOwningEntity();
    }
    else
    {
      srcEO = srcEnd.getOwningEntity();
      oldEO = dstEnd.getOwningEntity();
      dstEO = target;
    }
    // Moving an end onto the entity it already belongs to changes nothing, so the method returns
    // false before starting any transaction.
    if (isSrc ? oldEO.equals(srcEO) : oldEO.equals(dstEO)) { return false;
    }
    try {
      // The association's object query is removed first; if that is vetoed, the veto message is
      // shown and the method returns false with no transaction open.
      assoc.removeObjectQuery();
    } catch (VetoException ex) {
      DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), assoc, null);
      return false;
    }
    


    ResourcePicker picker = new ResourcePicker(ModelerResource.getBundle());
    // Opens a single transaction so that all the end, attribute, key and file changes below undo
    // as one step.
    CommandProcessor.getInstance().beginTrans(picker.formatString(ModelerResource.get("ChangeCommand.name"), new Object[] { ExtensionResources.get("adfbcmodeler.association_preference_item.name") }));
    


    try
    {
      // The placeholder command is the first command invoked inside the transaction, before any
      // model change.
      CommandProcessor.getInstance().invoke(new PlaceholderCommand(ctx));
      

      // Both ends are detached from their current entities before new owners are set; they are
      // inserted again only after their attributes are rebuilt.
      srcEnd.removeFromOwningEntity(false);
      dstEnd.removeFromOwningEntity(false);
      

      srcEnd.setOwningEntity(srcEO);
      srcEnd.setOwningAssociation(assoc);
      dstEnd.setOwningEntity(dstEO);
      dstEnd.setOwningAssociation(assoc);
      

      ArrayList srcAttrs = new ArrayList();
      ArrayList dstAttrs = new ArrayList();
      // Treated as unidirectional only when the source end's cardinality and minimum cardinality
      // are both 1. For example, 1 and 1 give true, so the source end is saved with 1; any other
      // combination saves it with 0. The destination end is always saved with -1.
      boolean isUniDirectional = (srcEnd.getCardinality() == 1) && (srcEnd.getMinCardinality() == 1);
      AssociationCreator.getAssociationAttributes(ctx, assoc, srcAttrs, dstAttrs, isUniDirectional);
      

      ASMainPanel.saveAttributes(srcEnd, srcEO, isUniDirectional ? 1 : 0, srcAttrs, null, 0);
      ASMainPanel.saveAttributes(dstEnd, dstEO, -1, dstAttrs, null, 0);
      

      // Database keys are set up again after both ends have their new attributes.
      AssociationCreator.setupDbKeys(assoc, false);
      

      srcEnd.insertIntoOwningEntity();
      dstEnd.insertIntoOwningEntity();
      

      // Called after both ends are inserted into their new entities.
      assoc.removeObjectSourceFiles(true);
      

      // The old owner is saved too, because it has just lost an association end, together with
      // both current owners and the association.
      DtuUtil.saveObject(null, oldEO, false, false, false);
      DtuUtil.saveObject(null, srcEO, false, false, false);
      DtuUtil.saveObject(null, dstEO, false, false, false);
      DtuUtil.saveObject(null, assoc, false, false, false);
      
      // The transaction is committed only after every save succeeds. Any exception on the way
      // aborts it and the method returns false.
      CommandProcessor.getInstance().endTrans();
      
      return true;
    } catch (Exception e) {
      CommandProcessor.getInstance().abortTrans(); }
    return false;
  }
  



  /**
   * Reparenting done here can be undone, through the transaction opened in reparentLinkEnd.
   */
  public boolean supportsReparentLinkUndo()
  {
    return true;
  }
  
  /**
   * Differs from its parent only in the id it reports; the ends, reparenting and extensions are
   * all inherited.
   */
  public static class AssociationConfig1MD
    extends AssociationConfig
  {
    public String getId()
    {
      return ENTITY_ASSOC_1MD_TYPE;
    }
  }
}
