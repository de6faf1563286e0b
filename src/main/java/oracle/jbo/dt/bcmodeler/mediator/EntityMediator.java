/*
 * Acts as the diagram node mediator for entity objects: it supplies a lowercased stereotype from a
 * resource string, the entity's attributes, and an attribute signature helper set by a preference.
 * It also reconciles the entity's associations with the links already drawn. The master and then
 * the detail associations are each sorted into a set to add or a set to update. Matched links are
 * taken out of the drawn-link map, whatever is left there has its graphics removed, and the kept
 * ones share one semantic update event. Create-member events take the full update path.
 */
package oracle.jbo.dt.bcmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.jbo.dt.bcmodeler.config.EntityConfig;
import oracle.jbo.dt.bcmodeler.edit.AttributeSignatureHelper;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.uml.config.CreateMemberMediationEvent;

public class EntityMediator extends NodeMediator
{

  public EntityMediator(EntityConfig entityConfig)
  {
    super(entityConfig);
  }

  protected String getStereotype(ModelerContext mcontext, Object element) throws Exception
  {
    // The label is the resource text under EntityObject.name in lower case, so its wording follows
    // the resource bundle.
    return BC4JModelResources.get("EntityObject.name").toLowerCase();
  }

  protected List<JboNamedObject> getAttributes(JboNamedObject baseObj)
  {
    // Only entities have an attribute list here; any other object yields null rather than an empty
    // list.
    if (baseObj instanceof JboEntity)
      return ((JboEntity) baseObj).getAttributesList();
    else
      return null;
  }

  protected AttributeSignatureHelper getAttributeSignatureHelper(PreferenceStore store)
  {
    boolean showType = false;
    // Without a preference store the type is hidden; with one, SHOW_ATTRIBUTE_TYPE picks the short
    // type or no type.
    if (store != null)
      showType = checkBoolean(store, BCModelerPreferences.SHOW_ATTRIBUTE_TYPE);
    return new AttributeSignatureHelper(showType ? AttributeSignatureHelper.SHOW_SHORT_TYPE : AttributeSignatureHelper.SHOW_NO_TYPE);
  }

  protected void dealWithAssociations(IlvGraphic myGraph, JboNamedObject myObj, ModelerContext mcontext, ElementReferenceFactory eRefFactory,
      ModelerGraphicBridge gBridge, InterestMap addMap, InterestMap reparentMap, InterestMap createMap, InterestMap erChangeMap, 
      ElementReference myRef, HashMap<ElementReference, IlvLinkImage> assocRefs)
  {
    // create a set of refs to add and a set to update
    HashSet<ElementReference> assocsToAdd = new HashSet<ElementReference>(assocRefs.size());
    HashSet<ElementReference> assocsToUpdate = new HashSet<ElementReference>(assocRefs.size());
    // For a non-entity both arrays are null and the helper does nothing, so every drawn link stays
    // in assocRefs and is removed.
    JboAssociation[] detail = myObj instanceof JboEntity ? ((JboEntity) myObj).getDetailAssocs() : null;
    JboAssociation[] master = myObj instanceof JboEntity ? ((JboEntity) myObj).getMasterAssocs() : null;
    // The master pass reads each association's destination end and the detail pass its source end;
    // both passes share assocRefs and the two sets, so the map shrinks as links are matched.
    dealWithAssociationsImpl(myGraph, eRefFactory, addMap, reparentMap, createMap, erChangeMap, myRef, assocRefs, assocsToAdd, assocsToUpdate, master, false);
    dealWithAssociationsImpl(myGraph, eRefFactory, addMap, reparentMap, createMap, erChangeMap, myRef, assocRefs, 
                             assocsToAdd, assocsToUpdate, detail, true);
    // now go through refs to find any that are now not needed
    MediationManager mManager = mcontext.getExtension(MediationManager.class);
    // Example: the map holds A and B, and the entity now has A, drawn to the right target, and C.
    // A is taken out and updated, C is queued to add, and B is left, so its graphic is removed.
    if (assocRefs.size() > 0)
    {
      // anything that is left needs to be removed
      // get the graphics for these
      gBridge.removeGraphics(assocRefs.values());
    }
    // All kept associations travel in a single SEMANTIC_UPDATE event sourced from this node's
    // reference.
    if (assocsToUpdate.size() > 0)
    {
      // post a semantic update event
      mManager.postMediationEvents(new SimpleMediationEvent[] { new MediationEvent(myRef, MediationManager.SEMANTIC_UPDATE, assocsToUpdate,
                                                                                   null) });
    }
    if (assocsToAdd.size() > 0)
      gBridge.verifyConnections(assocsToAdd);
  }

  /**
   * Handles one association array: it registers interest in the entity at the chosen end, then
   * sorts each association, removing matched entries from assocRefs, a map the caller owns and
   * sees changed.
   */
  private void dealWithAssociationsImpl(IlvGraphic myGraph, ElementReferenceFactory eRefFactory, InterestMap addMap, InterestMap reparentMap, 
                                        InterestMap createMap, InterestMap erChangeMap, ElementReference myRef, 
                                        HashMap<ElementReference, IlvLinkImage> assocRefs, HashSet<ElementReference> assocsToAdd, 
                                        HashSet<ElementReference> assocsToUpdate, JboAssociation[] assocs, boolean useSrcEnd)
  {
    if (assocs != null)
    {
      for (int i = 0; i < assocs.length; i++)
      {
        ElementReference assocRef = eRefFactory.createFromElement(assocs[i]);
        JboAssociationEnd end = useSrcEnd ? assocs[i].getSrcEnd() : assocs[i].getDstEnd();
        // A missing end or owner skips interest registration, but the association is still sorted
        // into add or update.
        JboEntity other = (end != null) ? end.getOwningEntityNoException() : null;
        ElementReference otherRef = other != null ? eRefFactory.createFromElement(other) : null;        
        if (otherRef != null) 
        {
          // The same graphic, own reference and other entity's reference are registered in each of
          // the four interest maps.
          addMap.registerInterest(myGraph, myRef, otherRef);
          reparentMap.registerInterest(myGraph, myRef, otherRef);
          createMap.registerInterest(myGraph, myRef, otherRef);
          erChangeMap.registerInterest(myGraph, myRef, otherRef);
        }        
        // An association with no drawn link is new and is only queued to add.
        if (!assocRefs.containsKey(assocRef))
        {
          assocsToAdd.add(assocRef);
        }
        else
        {
          // check that the "to" object reference matches up. If it doesn't, the association
          // has to be added again.
          boolean updateable = true;
          IlvLinkImage link = assocRefs.get(assocRef);
          // get the "to" graphic and find its reference
          IlvGraphic toGraph = link.getTo();
          // The drawn target is always read from the link's to end, whichever pass is running.
          ElementReference toRef = ElementReferenceManager.getElementReference(toGraph);
          // A reference that is not a JboReference, including null, leaves the link updateable.
          if (toRef instanceof JboReference)
          {
            if (toRef.equals(otherRef))
              updateable = true;
            else
            {
              // we need to attach the other
              updateable = false;
              // A mismatched link stays in assocRefs, so the caller removes its old graphic while
              // verifyConnections handles it through the add set.
              assocsToAdd.add(assocRef);
            }
          }
          if (updateable)
          {
            // Taking the entry out of the map keeps the caller from removing its graphic.
            assocRefs.remove(assocRef);
            assocsToUpdate.add(assocRef);
          }
        }
      }
    }
  }

  @Override
  protected void handleNonUndoableUpdate(ModelerContext mcontext, MediationEvent event, IlvGraphic graphic, ElementReference ref, Object element) throws Exception
  {
    // need to handle the case of a create member event!!
    if (event.getKind() == CreateMemberMediationEvent.CREATE_MEMBER)
    {
      // CREATE_MEMBER events go through handleUpdate; every other kind keeps the inherited
      // non-undoable handling.
      this.handleUpdate(mcontext, event, graphic, ref, element);
    }
    else
      super.handleNonUndoableUpdate(mcontext, event, graphic, ref, element);
  }
}
