/*
 * Decides whether graphics moved onto an expanded view object are accepted, and turns accepted
 * entity objects into entity usages of that view, which srcObj shows. validTarget first lets the
 * container base class rule, then scans the moved selection: an entity object makes the move a
 * link, while a usage already owned by this view makes it a plain move. linkObjects then creates
 * the usages and returns, for each moved entity graphic, the reference of the usage that now
 * stands for it.
 */
package oracle.jbo.dt.bcmodeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.bcmodeler.config.creator.EntityUsageCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboView;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Accepts entity objects moved into an expanded view object: they become
 * entity usages of the view object.
 */
public class ViewDropAcceptor extends ContainerDropAcceptor {

    public ViewDropAcceptor() {
        super();
    }

    public MoveType validTarget(IlvGraphic srcObj, IlvGraphic hitObj, MoveType mt, IlvGraphicEnumeration selection,
                                IlvGraphicEnumeration graphicsToAdjust) {
        MoveType ret = super.validTarget(srcObj, hitObj, mt, selection, graphicsToAdjust);
        
        // Only a move the base class already allows is examined further; an INVALID result from it
        // is returned as is.
        if (ret != MoveType.INVALID) {
            Context ctx = ModelerContext.getContext(srcObj).getIdeContext();
            ElementReference cer = ElementReferenceManager.getElementReference(srcObj);
            Object target = cer != null ? cer.get(ctx) : null;
            
            // stays invalid unless some selected element qualifies
            ret = MoveType.INVALID;
            
            // The first qualifying element decides and the scan stops: for a selection of [a usage
            // owned by this view, an entity object] the result is SIMPLE_MOVE. Usages of another
            // view do not qualify, and the owning view is matched by identity.
            while (selection.hasMoreElements()) {
                IlvGraphic hitgraphic = (IlvGraphic) selection.nextElement();
                ElementReference ref = ElementReferenceManager.getElementReference(hitgraphic);
                
                Object obj = ref != null ? ref.get(ctx) : null;
                
                if (obj instanceof JboEntity) {
                    ret = MoveType.LINK;
                    break;
                } else if (obj instanceof JboEntityUsage &&
                           ((JboEntityUsage)obj).getOwningView() == target) {
                    ret = MoveType.SIMPLE_MOVE;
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
        LinkedHashMap<IlvGraphic, ElementReference> result = new LinkedHashMap<IlvGraphic, ElementReference>();
        
        JboView targetVO =
            (JboView)ElementReferenceManager.getElementReference(srcObj).get(ctx);
    
        ModelerConfig config = ModelerConfig.getNearestConfig(srcObj);
        ElementReferenceFactory erf = 
            config.getExtension(ElementReferenceFactory.class);
        
        try {
            // Only graphics whose reference is a JboReference and resolves to an entity object get
            // an entry; the LinkedHashMap keeps them in selection order.
            while (selection.hasMoreElements()) {
                IlvGraphic g = (IlvGraphic) selection.nextElement();
                ElementReference ref = ElementReferenceManager.getElementReference(g);
                Object obj = ref instanceof JboReference ? ref.get(ctx) : null;
                
                if (obj instanceof JboEntity) {
                    List<JboEntityUsage> usages =
                        EntityUsageCreator.createElement(targetVO, (JboEntity)obj, null, true);
                    
                    // Only the first usage in the created list is mapped to the moved graphic.
                    result.put(g, erf.createFromElement(usages.get(0)));
                }
            }
        } catch (Exception ex) {
            // Any exception, including one from an empty usage list, ends the scan; it is
            // reported, and the entries made before it are still returned.
            FeedbackManager.reportException(ex);
        }
        
        return result;
    }
}
