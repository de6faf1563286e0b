/*
 * Acts as the diagram node mediator for view objects. It supplies a lowercased stereotype, the
 * view's named attributes, a preference-driven signature helper, and the entity usages not
 * inherited from a parent view. It also reconciles the view's view links with the drawn links. The
 * master and then the detail links are sorted into links to add and links to update, matched
 * entries leave the drawn-link map, and leftovers have their graphics removed.
 */
package oracle.jbo.dt.bcmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.jbo.dt.bcmodeler.config.ViewConfig;
import oracle.jbo.dt.bcmodeler.edit.AttributeSignatureHelper;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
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

public class ViewMediator extends NodeMediator
{
  public ViewMediator(ViewConfig config)
  {
    super(config);
  }

  protected String getStereotype(ModelerContext mcontext, Object element) throws Exception
  {
    return BC4JModelResources.get("ViewObject.name").toLowerCase();
  }

  protected List<JboNamedObject> getAttributes(JboNamedObject baseObj)
  {
    // A fresh list is built each call; non-views give an empty list, and entries that are not
    // JboNamedObject are skipped.
    ArrayList<JboNamedObject> attrs = new ArrayList<JboNamedObject>();
    if (baseObj instanceof JboView)
    {
      JboAttributeList attrList = ((JboView) baseObj).getAttributesList();
      for (Iterator iter = attrList.iterator(); iter.hasNext();)
      {
        Object attr = iter.next();
        if (attr instanceof JboNamedObject)
          attrs.add((JboNamedObject) attr);
      }
    }
    return attrs;
  }

  protected AttributeSignatureHelper getAttributeSignatureHelper(PreferenceStore store)
  {
    boolean showType = false;
    // Without a store the type is hidden; otherwise SHOW_ATTRIBUTE_TYPE picks short type or none.
    if (store != null)
      showType = checkBoolean(store, BCModelerPreferences.SHOW_ATTRIBUTE_TYPE);
    return new AttributeSignatureHelper(showType ? AttributeSignatureHelper.SHOW_SHORT_TYPE : AttributeSignatureHelper.SHOW_NO_TYPE);
  }

  protected List<JboNamedObject> getUsages(JboNamedObject baseObj)
  {
    ArrayList<JboNamedObject> usages = new ArrayList<JboNamedObject>();
    if (baseObj instanceof JboView)
    {
      JboView vo = (JboView) baseObj;
      // The parent view comes from the super object lookup and may be null.
      JboView parent = (JboView) vo.getSuperObjectNoException(vo);

      JboEntityUsage[] eois = vo.getUsages();
      if (eois != null && eois.length > 0)
      {
        // With a parent that has a usage list, only usages missing from it are kept, tested by
        // contains and so by equals. Example: usages E1 and E2 with parent usages E1 give just E2;
        // if all are inherited the list is empty.
        if (parent != null)
        {
          // only return EOs that are different from parent's..
          ArrayList parentEois = parent.getUsagesList();
          
          if (parentEois != null)
          {
            for (JboEntityUsage eoi : eois)
              if (!parentEois.contains(eoi))
                usages.add(eoi);

            return usages;
          }
        }
        // With no parent, or a parent whose usage list is null, every usage is returned in array
        // order.
        for (int i = 0; i < eois.length; i++)
          usages.add(eois[i]);
      }
    }
    return usages;
  }

  @Override
  protected void dealWithViewLinks(IlvGraphic myGraph, JboNamedObject myObj, ModelerContext mcontext, ElementReferenceFactory eRefFactory,
      ModelerGraphicBridge gBridge, InterestMap addMap, InterestMap reparentMap, InterestMap createMap, InterestMap erChangeMap, 
      ElementReference myRef, HashMap<ElementReference, IlvLinkImage> linkRefs)
  {
    // create a set of refs to add and a set to update
      HashSet<ElementReference> linksToAdd = new HashSet<ElementReference>(linkRefs.size());
      HashSet<ElementReference> linksToUpdate = new HashSet<ElementReference>(linkRefs.size());
      // For a non-view both arrays are null, nothing is matched, and every drawn link left in
      // linkRefs is removed.
      JboViewLink[] detail = myObj instanceof JboView ? ((JboView) myObj).getDetailAssocs() : null;
      JboViewLink[] master = myObj instanceof JboView ? ((JboView) myObj).getMasterAssocs() : null;
      // Master links are read at their destination end and detail links at their source end; both
      // passes share linkRefs and the two sets.
      dealWithViewLinksImpl(myGraph, eRefFactory, addMap, reparentMap, createMap, erChangeMap, myRef, linkRefs, linksToAdd, linksToUpdate, master, false);
      dealWithViewLinksImpl(myGraph, eRefFactory, addMap, reparentMap, createMap, erChangeMap, myRef, linkRefs, 
                                    linksToAdd, linksToUpdate, detail, true);

      // now go through refs to find any that are now not needed
      MediationManager mManager = mcontext.getExtension(MediationManager.class);
      // Entries still here were not matched, or were drawn to a different view, so their graphics
      // are removed.
      if (linkRefs.size() > 0)
      {
        // anything that is left needs to be removed
        // get the graphics for these     
        gBridge.removeGraphics(linkRefs.values());
      }
      // All kept links go out in one SEMANTIC_UPDATE event from this view's reference.
      if (linksToUpdate.size() > 0)
      {
        // post a semantic update event
        mManager.postMediationEvents(new SimpleMediationEvent[]
        { new MediationEvent(myRef, MediationManager.SEMANTIC_UPDATE, linksToUpdate, null) });
      }
      if (linksToAdd.size() > 0)
        gBridge.verifyConnections(linksToAdd);
  }

  /**
   * Handles one link array: it registers interest in the view at the chosen end, then sorts each
   * link, removing matched entries from linkRefs, a map the caller owns.
   */
  private void dealWithViewLinksImpl(IlvGraphic myGraph, ElementReferenceFactory eRefFactory, InterestMap addMap, InterestMap reparentMap, 
                                     InterestMap createMap, InterestMap erChangeMap, ElementReference myRef, 
                                     HashMap<ElementReference, IlvLinkImage> linkRefs, HashSet<ElementReference> linksToAdd, 
                                     HashSet<ElementReference> linksToUpdate, JboViewLink[] links, boolean useSrcEnd)
  {
    if (links != null)
    {
      for (int i = 0; i < links.length; i++)
      {
        ElementReference linkRef = eRefFactory.createFromElement(links[i]);
        JboViewLinkEnd end = useSrcEnd ? links[i].getSrcEnd() : links[i].getDstEnd();
        // A missing end or owning view skips interest registration, but the link is still sorted.
        JboView vo = (end != null) ? end.getOwningView() : null;
        ElementReference voRef = vo != null ? eRefFactory.createFromElement(vo) : null;
        
        if (voRef != null)
        {
          // The same graphic, own reference and end view reference are registered in each of the
          // four interest maps.
          addMap.registerInterest(myGraph, myRef, voRef);
          reparentMap.registerInterest(myGraph, myRef, voRef);
          createMap.registerInterest(myGraph, myRef, voRef);
          erChangeMap.registerInterest(myGraph, myRef, voRef);
        }
        
        if (!linkRefs.containsKey(linkRef))
        {
          // A link that the master pass already took out of the map and queued for update is not
          // also queued to add in the detail pass.
          if (!linksToUpdate.contains(linkRef))
            linksToAdd.add(linkRef);
        }
        else
        {
          // check that the end object reference matches up. If it doesn't, the link
          // has to be added again.
          boolean updateable = true;
          IlvLinkImage link = linkRefs.get(linkRef);
          // get the end graphic and find its reference
          IlvGraphic endGraph = useSrcEnd ? link.getFrom() : link.getTo();
          ElementReference endRef = ElementReferenceManager.getElementReference(endGraph);
          // A reference that is not a JboReference, including null, counts as a match.
          if (endRef instanceof JboReference)
          {
            if (endRef.equals(voRef))
              updateable = true;
            else
            {
              // we need to attach the other
              updateable = false;
              // A mismatched link stays in linkRefs, so the caller removes its old graphic, and it
              // enters the add set only once.
              if (!linksToAdd.contains(linkRef))
                linksToAdd.add(linkRef);
            }
          }          
          if (updateable)
          {
            // Removing the entry keeps the caller from deleting this link's graphic.
            if (linkRefs.containsKey(linkRef))
              linkRefs.remove(linkRef);
            if (!linksToUpdate.contains(linkRef))
              linksToUpdate.add(linkRef);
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
      // CREATE_MEMBER events use handleUpdate; other kinds keep the inherited non-undoable
      // handling.
      this.handleUpdate(mcontext, event, graphic, ref, element);
    }
    else
      super.handleNonUndoableUpdate(mcontext, event, graphic, ref, element);
  }
}
