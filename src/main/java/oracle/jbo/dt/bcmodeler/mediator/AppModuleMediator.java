/*
 * Supplies the diagram node behavior for an application module: a stereotype from the resource
 * bundle, no attribute compartment, and a usage list built from the module's view references, view
 * link usages and nested modules. Its main work is matching the existing link graphics for view
 * link usages against the model. dealWithViewLinkUsages runs one pass over the destination ends
 * and one over the source ends. Both passes share the add set, the update set and the map of
 * existing links; afterwards the links still left in that map are removed, one update event is
 * posted and the bridge is asked to verify new connections.
 */
package oracle.jbo.dt.bcmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.jbo.dt.bcmodeler.config.AppModuleConfig;
import oracle.jbo.dt.bcmodeler.edit.AttributeSignatureHelper;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * The UI view of an AppModuleDef is a node in a BC4J diagram.
 */
public class AppModuleMediator
    extends NodeMediator
{

    public AppModuleMediator(AppModuleConfig config)
    {
        super(config);
    }

    /**
     * {@inheritDoc}
     */
    protected String getStereotype(ModelerContext context, Object element)
                                                                          throws Exception
    {
        // Lowercased with String.toLowerCase, so the default locale applies to the resource text.
        return BC4JModelResources.get("ApplicationModule.name").toLowerCase();
    }

    /**
     * {@inheritDoc}
     * 
     * This method returns null, which indicates this class does not handle
     * attributes.
     */
    @Override
    protected List<JboNamedObject> getAttributes(JboNamedObject obj)
    {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected AttributeSignatureHelper getAttributeSignatureHelper(PreferenceStore prefs)
    {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<JboNamedObject> getUsages(JboNamedObject obj)
    {
        // Returns an empty list, not null, when obj is not an application module.
        ArrayList<JboNamedObject> usages = new ArrayList<JboNamedObject>();
        if (obj instanceof JboAppModule)
        {
            JboAppModule am = (JboAppModule)obj;
            // Order is kept: view references first, then view link usages, then nested modules.
            usages.addAll(am.getViewReferenceList());
            usages.addAll(am.getViewLinkUsageList());
            usages.addAll(am.getModuleList());
        }
        return usages;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void dealWithViewLinkUsages(IlvGraphic graphic, JboNamedObject am,
                                        ModelerContext context,
                                        ElementReferenceFactory eRefFactory,
                                        ModelerGraphicBridge bridge,
                                        InterestMap addMap,
                                        InterestMap reparentMap,
                                        InterestMap createMap,
                                        InterestMap erChangeMap,
                                        ElementReference myRef,
                                        HashMap<ElementReference, IlvLinkImage> usageRefs)
    {
        // Both sets are shared across the two passes below; sizing them by the existing-link count
        // is only a capacity hint.
        HashSet<ElementReference> linksToAdd = new HashSet<ElementReference>(usageRefs.size());
        HashSet<ElementReference> linksToUpdate = new HashSet<ElementReference>(usageRefs.size());
        // Any other element yields null, so both passes do nothing and every existing link graphic
        // left in usageRefs is removed below.
        JboBaseObject[] usages = am instanceof JboAppModule ? 
                                            ((JboAppModule)am).getViewLinkUsages() 
                                            : null;
        // Destination pass. A link whose existing end matches is taken out of usageRefs and marked
        // for update; the source pass then finds it missing from the map but already in
        // linksToUpdate, so it is not also marked for addition.
        dealWithViewLinkUsagesImpl(graphic, eRefFactory, 
                                    addMap, reparentMap, createMap, erChangeMap, 
                                    myRef, usageRefs, linksToAdd, linksToUpdate, usages, false);
        // Source pass over the same usages. Example: a usage with no existing graphic lands in
        // linksToAdd in both passes, and the set keeps it once.
        dealWithViewLinkUsagesImpl(graphic, eRefFactory, 
                                    addMap, reparentMap, createMap, erChangeMap, 
                                    myRef, usageRefs, linksToAdd, linksToUpdate, usages, true);
        MediationManager mManager = 
            context.getExtension(MediationManager.class);
        // Must run after both passes: only then does usageRefs hold just the links that no current
        // usage matched, such as one whose usage was dropped from the module, and their graphics
        // are removed.
        if (usageRefs.size() > 0)
            bridge.removeGraphics(usageRefs.values());
        if (linksToUpdate.size() > 0)
        {
            mManager.postMediationEvents(new SimpleMediationEvent[]
                {new MediationEvent(myRef, MediationManager.SEMANTIC_UPDATE,
                                    linksToUpdate, null)});
        }
        if (linksToAdd.size() > 0)
        {
            // Holds both new links and links whose end now points at a different view reference;
            // the old graphic of such a link stays in usageRefs and is removed above unless the
            // other pass matched it.
            bridge.verifyConnections(linksToAdd);
        }
    }
    
    /**
     * Precondition: every entry of links must be a JboViewLinkUsage, since each is cast without a
     * check; useSrcEnd picks which end of the usage and which end of the existing link image are
     * compared.
     */
    private void dealWithViewLinkUsagesImpl(IlvGraphic graphic, 
                                        ElementReferenceFactory eRefFactory,
                                        InterestMap addMap,
                                        InterestMap reparentMap,
                                        InterestMap createMap,
                                        InterestMap erChangeMap,
                                        ElementReference myRef,
                                        HashMap<ElementReference, IlvLinkImage> linkRefs,
                                        HashSet<ElementReference> linksToAdd,
                                        HashSet<ElementReference> linksToUpdate,
                                        JboBaseObject[] links, boolean useSrcEnd)        
    {
        // Keep track of links to add or update
        if (links != null) 
        {
            for (int i = 0; i < links.length; i++) 
            {
                ElementReference linkRef = eRefFactory.createFromElement(links[i]);
                JboViewReference voi =  useSrcEnd ?
                                            ((JboViewLinkUsage)links[i]).getSrcViewRef() :
                                            ((JboViewLinkUsage)links[i]).getDstViewRef();
                // A usage with no view reference at this end gets no interest registered and a
                // null usageRef, which never equals a JboReference end, so an existing link is
                // then marked for addition.
                ElementReference usageRef =
                    voi != null ? eRefFactory.createFromElement(voi) : null;
                if (usageRef != null)
                {
                    // For each of the four interest maps, registers this graphic's interest, under
                    // the module's reference, in the view reference at this end.
                    addMap.registerInterest(graphic, myRef, usageRef);
                    reparentMap.registerInterest(graphic, myRef, usageRef);
                    createMap.registerInterest(graphic, myRef, usageRef);
                    erChangeMap.registerInterest(graphic, myRef, usageRef);
                }
                // Figure out which links need to be added or updated
                if (!linkRefs.containsKey(linkRef)) 
                {
                    //Link doesn't exist on ViewObjectInstance, so add it, except if the
                    //link has already been marked for update (because one end of the
                    //link changed as opposed to the method being called as part of the
                    //initial diagram setup path).
                    if (!linksToUpdate.contains(linkRef))
                        linksToAdd.add(linkRef);
                } 
                else 
                {
                    //Link does exist but could have a new connection so figure out
                    //whether or not the link needs to be updated or replaced.
                    boolean updateable = true;
                    IlvLinkImage link = linkRefs.get(linkRef);
                    //Check each end of the shape to matching jbo reference
                    IlvGraphic endGraph =  useSrcEnd ? 
                                            link.getFrom() :
                                            link.getTo();
                    // When the end graphic has no JboReference, updateable stays true and the link
                    // is only updated.
                    ElementReference endRef =
                        ElementReferenceManager.getElementReference(endGraph);
                    if (endRef instanceof JboReference) 
                    {
                        if (endRef.equals(usageRef))
                            updateable = true;
                        else 
                        {
                            // Mark link for addition
                            updateable = false;
                            if (!linksToAdd.contains(linkRef))
                                linksToAdd.add(linkRef);
                        }
                    }
                    if (updateable)
                    {
                        // Removing the entry keeps this link's graphic from removal at the end and
                        // lets the other pass see it as already marked for update.
                        if (linkRefs.containsKey(linkRef))
                            linkRefs.remove(linkRef);
                        if (!linksToUpdate.contains(linkRef))
                            linksToUpdate.add(linkRef);
                    }
                }
            }
        }
    }

}
