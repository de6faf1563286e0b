/*
 * Lets entity attributes be dropped on a view object shape. canDropMembers and dropMembers both
 * resolve the target through its ModelerContext's IDE context to a JboView, and the dragged
 * graphics to entity attributes. A drop goes ahead only with a view and at least one attribute.
 * ViewUtils then adds the attributes to the view, and the view is saved. An exception from either
 * step is reported through FeedbackManager rather than thrown.
 */
package oracle.jbo.dt.bcmodeler.interactor;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.bcmodeler.bridge.ViewUtils;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Accepts entity attributes dropped on a view object: they become
 * attributes of the view object (through entity usages, added as needed).
 */
public class MemberDropHandler 
    implements oracle.modeler.interactor.MemberDropHandler {

    public MemberDropHandler() {
        super();
    }

    public boolean canDropMembers(IlvGraphic target, IlvGraphic[] members) {
        ModelerContext mdlCtx = ModelerContext.getContext(target);
        // A target outside any modeler context leaves ctx null, and that null is still passed to
        // the reference lookups.
        Context ctx = mdlCtx != null ? mdlCtx.getIdeContext() : null;
        
        // Both must hold: a view as target and at least one entity attribute among the members, so
        // dragging only other kinds of members is refused.
        return getView(ctx, target) != null && !getEntityAttributes(ctx, members).isEmpty();
    }

    public void dropMembers(IlvGraphic target, IlvGraphic[] members) {
        ModelerContext mdlCtx = ModelerContext.getContext(target);
        Context ctx = mdlCtx != null ? mdlCtx.getIdeContext() : null;
        JboView vo = getView(ctx, target);
        List<JboEntityAttr> attrs = getEntityAttributes(ctx, members);
        
        // Repeats the check of canDropMembers, so a drop that fails it changes nothing.
        if (vo == null || attrs.isEmpty()) {
            return;
        }
        try {
            ViewUtils.createViewObjectColumns(vo, attrs);
            DtuUtil.saveObject(null, vo, true, false, false);
        } catch (Exception e) {
            // Creation and save failures are reported to the user and not rethrown to the drop
            // interaction.
            FeedbackManager.reportException(e);
        }
    }

    private JboView getView(Context ctx, IlvGraphic target) {
        ElementReference ref = target != null ? ElementReferenceManager.getElementReference(target) : null;
        Object obj = ref != null ? ref.get(ctx) : null;
        
        return obj instanceof JboView ? (JboView)obj : null;
    }

    private List<JboEntityAttr> getEntityAttributes(Context ctx, IlvGraphic[] members) {
        List<JboEntityAttr> attrs = new ArrayList<JboEntityAttr>();
        
        if (members != null) {
            for (IlvGraphic member : members) {
                ElementReference ref = ElementReferenceManager.getElementReference(member);
                Object obj = ref != null ? ref.get(ctx) : null;
                
                // Members that are not entity attributes are skipped silently, so dropping two
                // attributes and one other shape keeps the two attributes.
                if (obj instanceof JboEntityAttr) {
                    attrs.add((JboEntityAttr)obj);
                }
            }
        }
        return attrs;
    }
}
