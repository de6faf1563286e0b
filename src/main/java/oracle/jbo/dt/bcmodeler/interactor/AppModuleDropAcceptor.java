/*
 * Handles drops of business-component elements onto an application-module container and turns
 * linked elements into usages inside that module. validTarget narrows the base class's answer by
 * looking at what the selection holds. For a LINK drop, the base class's moveComplete calls
 * linkObjects. linkObjects sorts the selection by kind, then creates usages in a fixed order: view
 * usages, then view link usages that reuse those view usages, then nested module usages, and
 * finally entity usages. It returns a map from each dragged graphic to a reference for its new
 * usage, and moveComplete places a node for each entry.
 */
package oracle.jbo.dt.bcmodeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.bcmodeler.config.creator.AppModuleUsageCreator;
import oracle.jbo.dt.bcmodeler.config.creator.ViewLinkUsageCreator;
import oracle.jbo.dt.bcmodeler.config.creator.ViewUsageCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.ui.pkg.Res;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

public class AppModuleDropAcceptor extends ContainerDropAcceptor {

    public AppModuleDropAcceptor() {
        super();
    }

    /**
     * Starts from the base result, which is INVALID unless the target is an expanded container. It
     * then scans the selection, and the first element that qualifies decides the result. A
     * definition (entity, view, module, view link or association) gives LINK. A usage gives
     * SIMPLE_MOVE or MOVE. Elements of any other kind are skipped. The scan consumes the selection
     * enumeration.
     */
    public MoveType validTarget(IlvGraphic srcObj, IlvGraphic hitObj, MoveType mt, IlvGraphicEnumeration selection,
                                IlvGraphicEnumeration graphicsToAdjust) {
        MoveType ret = super.validTarget(srcObj, hitObj, mt, selection, graphicsToAdjust);
        
        if (ret != MoveType.INVALID) {
            Context ctx = ModelerContext.getContext(srcObj).getIdeContext();
            
            // stays invalid unless some selected element qualifies
            ret = MoveType.INVALID;
            
            while (selection.hasMoreElements()) {
                IlvGraphic hitgraphic = (IlvGraphic) selection.nextElement();
                ElementReference cer = ElementReferenceManager.getElementReference(hitgraphic);
                
                Object obj = cer != null ? cer.get(ctx) : null;
                
                if (obj instanceof JboEntity || obj instanceof JboView || obj instanceof JboAppModule ||
                    obj instanceof JboViewLink || obj instanceof JboAssociation) {
                    
                    ret = MoveType.LINK;
                    break;
                } else if (obj instanceof JboViewReference || obj instanceof JboViewLinkUsage ||
                           obj instanceof JboAppModuleReference) {
                    
                    cer = ElementReferenceManager.getElementReference(srcObj);
                    
                    // Dragging a view usage inside the module that already owns it gives
                    // SIMPLE_MOVE. Dragging it into a different module gives MOVE.
                    if (((JboNamedObject)obj).getOwningBaseObject() == cer.get(ctx)) {
                        ret = MoveType.SIMPLE_MOVE;
                    } else if (cer.get(ctx) instanceof JboAppModule) {
                        ret = MoveType.MOVE;
                    } else {
                        ret = MoveType.INVALID;
                        // A usage that cannot go to this target does not end the scan, so a later
                        // element can still qualify. If none does, the result stays INVALID.
                        continue;
                    }
                    
                    break;
                }
            }
        }
        
        return ret;
    }

    protected Map<IlvGraphic, ElementReference> linkObjects(IlvGraphic srcObj, IlvGraphic hitObj,
                                                            IlvGraphicEnumeration selection,
                                                            IlvGraphicEnumeration graphicsToAdjust) {
        Context ctx = ModelerContext.getContext(srcObj).getIdeContext();
        
        ArrayList<JboAppModule> ams = new ArrayList<JboAppModule>();
        ArrayList<JboView> vos = new ArrayList<JboView>();
        ArrayList<JboViewLink> vls = new ArrayList<JboViewLink>();
        ArrayList<JboBaseObject> eos = new ArrayList<JboBaseObject>();
        // Maps each dropped model object back to the graphic it was dragged as, so each new usage
        // can be keyed by that graphic and placed relative to it.
        LinkedHashMap<Object, IlvGraphic> graphics = new LinkedHashMap<Object, IlvGraphic>();
        LinkedHashMap<IlvGraphic, ElementReference> result = new LinkedHashMap<IlvGraphic, ElementReference>();
        
        while (selection.hasMoreElements()) {
            IlvGraphic g = (IlvGraphic) selection.nextElement();
            ElementReference ref = ElementReferenceManager.getElementReference(g);
            
            // Only references of the JboReference kind are considered, and objects of unlisted
            // kinds are dropped silently.
            if (ref instanceof JboReference) {
                Object obj = ref.get(ctx);
                
                if (obj instanceof JboEntity || obj instanceof JboAssociation) {
                    eos.add((JboBaseObject)obj);
                    graphics.put(obj, g);
                } else if (obj instanceof JboView) {
                    vos.add((JboView)obj);
                    graphics.put(obj, g);
                } else if (obj instanceof JboViewLink) {
                    vls.add((JboViewLink)obj);
                    graphics.put(obj, g);
                } else if (obj instanceof JboAppModule) {
                    ams.add((JboAppModule)obj);
                    graphics.put(obj, g);
                }
            }
        }
        
        // The drop container's own element is taken to be the module that receives every new
        // usage.
        JboAppModule targetAM =
            (JboAppModule)ElementReferenceManager.getElementReference(srcObj).get(ctx);
    
        ModelerConfig config = ModelerConfig.getNearestConfig(srcObj);
        ElementReferenceFactory erf = 
            config.getExtension(ElementReferenceFactory.class);
        
        try {
            // Records the view usages made for dropped views, so that view links among those views
            // reuse them instead of creating duplicates. For example, dropping views A and B with
            // link A→B creates two usages, and the link takes both from this map.
            Map<JboView, List<JboViewReference>> voTovois =
                new HashMap<JboView, List<JboViewReference>>();

            List<JboViewReference> newVOIs = new ArrayList<JboViewReference>();
            
            for (JboView vo : vos) {
                JboViewReference voi = findOrCreateVOI(targetAM, vo, null);

                List<JboViewReference> list = voTovois.get(vo);

                if (list == null) {
                    list = new ArrayList<JboViewReference>();

                    voTovois.put(vo, list);
                }

                list.add(voi);
                newVOIs.add(voi);
                
                // Each view usage is keyed by its view's graphic, so it is placed at that
                // graphic's offset position.
                result.put(graphics.get(vo), erf.createFromElement(voi));
            }
            
            List newVLIs = new ArrayList();

            // View link usages are created in the module but are not put in the result, so no node
            // is placed for them or for endpoint usages created here.
            for (JboViewLink jboViewLink : vls) {
                JboViewReference srcVOI = findOrCreateVOI(targetAM, jboViewLink.getSrcView(), voTovois);
                JboViewReference dstVOI = findOrCreateVOI(targetAM, jboViewLink.getDstView(), voTovois);
                
                JboViewLinkUsage vli =
                    ViewLinkUsageCreator.createElement(targetAM, srcVOI, dstVOI, null);

                newVLIs.add(vli);

                if (!newVOIs.contains(srcVOI)) {
                    newVOIs.add(srcVOI);
                }

                if (!newVOIs.contains(dstVOI)) {
                    newVOIs.add(dstVOI);
                }
            }
            
            // Each dropped module becomes a nested module usage in the target, keyed by its
            // graphic.
            for (JboAppModule am : ams) {
                JboAppModuleReference ami = AppModuleUsageCreator.createElement(targetAM, am, null);
                
                result.put(graphics.get(am), erf.createFromElement(ami));
            }
        } catch (Exception ex) {
            FeedbackManager.reportException(ex);
        }
        
        try {
            // Entities and associations go together to PKEntityThread, with the target's container
            // and name, and it runs behind a wait dialog on the main window.
            if (eos != null && !eos.isEmpty()) {
                PKEntityThread thread =
                    new PKEntityThread(targetAM.getContainer(), eos, true, true, targetAM.getName());
                thread.runWithWaitDialog(Ide.getMainWindow(), Res.getString(27), null, true, false);
                
                ArrayList newObjs = thread.getNewObjects();
                
                // Only new entity usages are mapped back, by way of their entity's graphic. Other
                // new objects, and usages whose entity was not dragged, get no result entry.
                for (Object obj : newObjs) {
                    if (obj instanceof JboEntityUsage) {
                        JboEntity eo = ((JboEntityUsage)obj).getEntity();
                        IlvGraphic graphic = graphics.get(eo);
                        
                        if (graphic != null) {
                            result.put(graphic, erf.createFromElement(obj));
                        }
                    }
                }
            }
        } catch (Exception e) {
            FeedbackManager.reportException(e);
        }
        
        return result;
    }

    /**
     * Hands out the first pending usage recorded for this view and removes it from the list, so
     * each recorded usage is used at most once. If none is pending, or the map is null, it creates
     * a new view usage in the module. If creation fails, the error is reported and null is
     * returned. For a self-link A→A with one recorded usage, the source takes it and the
     * destination gets a new one.
     */
    public JboViewReference findOrCreateVOI(JboAppModule am, JboView vo,
                                                     Map<JboView, List<JboViewReference>> voTovois) {
        JboViewReference voi = null;
        List<JboViewReference> list = null;
            
        if (voTovois != null) {
            list = voTovois.get(vo);
        }

        if (list != null && !list.isEmpty()) {
            voi = list.remove(0);
        } else {
            try {
                voi = ViewUsageCreator.createElement(am, vo, null);
            } catch(Exception e) {
                FeedbackManager.reportException(e);
            }
        }

        return voi;
    }
}
