/*
 * Base drop handling for diagram container shapes. validTarget accepts a drop only on an expanded
 * container. moveComplete sends the move type to one of three hooks, which return empty maps here
 * and are meant to be overridden. It adds a node for each element reference a hook returns, saves
 * the container's model object, and then selects the new nodes on a later Swing event.
 */
package oracle.jbo.dt.bcmodeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.util.CoordUtil;

public class ContainerDropAcceptor 
    implements oracle.modeler.interactor.ContainerDropAcceptor {

    public ContainerDropAcceptor() {
        super();
    }

    /**
     * Returns the requested move type unchanged only for an expanded MultiplexGraphic. A collapsed
     * container or any other graphic gives INVALID.
     */
    public MoveType validTarget(IlvGraphic srcObj, IlvGraphic hitObj, MoveType mt, 
                                IlvGraphicEnumeration selection,
                                IlvGraphicEnumeration graphicsToAdjust) {
        if (srcObj instanceof MultiplexGraphic) {
            MultiplexGraphic mg = (MultiplexGraphic) srcObj;

            if (Presentation.EXPANDED.equals(mg.getPresentation())) {
                return mt;
            }
        }
        
        return MoveType.INVALID;
    }

    public void moveComplete(IlvPoint dragSrc, IlvPoint dropDst, IlvGraphic srcObj, IlvGraphic hitObj, 
                             MoveType moveType, 
                             IlvGraphicEnumeration selection,
                             IlvGraphicEnumeration graphicsToAdjust) {
        Map<IlvGraphic, ElementReference> map = null;
        
        switch (moveType) {
        case MOVE:
            map = moveObjects(srcObj, hitObj, selection, graphicsToAdjust);
            break;
        case COPY:
            map = copyObjects(srcObj, hitObj, selection, graphicsToAdjust);
            break;
        case LINK:
            map = linkObjects(srcObj, hitObj, selection, graphicsToAdjust);
            break;
        // Any other move type, such as SIMPLE_MOVE, returns here, so nothing is added and nothing
        // is saved.
        default:
            return;
        }
        
        ModelerContext mdlCtx = ModelerContext.getContext(srcObj);
        Context ctx = mdlCtx.getIdeContext();
        
        ModelerGraphicBridge bridge =
            mdlCtx.getExtension(ModelerGraphicBridge.class);
        
        try {
            int increment = 0;
            final ArrayList<IlvGraphic> newObjs = new ArrayList<IlvGraphic>();
            
            // Map order decides placement order, and so the order of the diagonal steps for
            // unkeyed entries.
            for (Map.Entry<IlvGraphic, ElementReference> entry : map.entrySet()) {
                IlvGraphic g = entry.getKey();
                ElementReference ref = entry.getValue();
                IlvPoint position = null;
                
                // With no dragged graphic to offset from, each such entry is placed a further 5
                // units down and to the right of the drop point. The first goes at +5,+5 and the
                // second at +10,+10.
                if (g == null) {
                    increment += 5;
                    position = new IlvPoint(dropDst.x + increment, dropDst.y + increment);
                } else {
                    // A keyed entry keeps its graphic's position relative to the drag, moved by
                    // the drag-to-drop offset.
                    position = CoordUtil.calcOffset(g, dragSrc, dropDst, srcObj);
                }
                
                // Each call adds nodes for a single reference, and the returned graphics are
                // collected so they can be selected later.
                newObjs.addAll(bridge.addNodes(srcObj, position, new ElementReference[] {ref}));
            }
            
            ElementReference cer = ElementReferenceManager.getElementReference(srcObj);
            Object obj = cer != null ? cer.get(ctx) : null;

            // The container's model object is saved even when the map was empty.
            if (obj instanceof JboBaseObject) {
                DtuUtil.saveObject(null, (JboBaseObject)obj, false, false, false);
            }
            
            final IlvManager mgr = ManagerUtil.getTopManager(srcObj);

            // Selection is deferred until the current event handling has finished. Deselecting
            // first leaves only the new nodes selected, and the adjusting flag brackets the
            // changes so they are applied as one batch.
            SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (mgr != null && newObjs.size() > 0) {
                            mgr.setSelectionAdjusting(true);
                            mgr.deSelectAll(false);

                            for (IlvGraphic g: newObjs) {
                                ((IlvManager)srcObj).setSelected(g, true, false);
                            }

                            mgr.setSelectionAdjusting(false);
                            
                            mgr.reDraw();
                        }
                    }
                }
            );
        } catch (Exception e) {
            // Nodes already added before a failure stay in the diagram, and the save and
            // reselection are skipped.
            FeedbackManager.reportException(e);
        }
    }

    /**
     * Default hooks return an empty ordered map, so nothing is placed unless a subclass overrides
     * them.
     */
    protected Map<IlvGraphic, ElementReference> moveObjects(IlvGraphic srcObj, IlvGraphic hitObj,
                                                            IlvGraphicEnumeration selection,
                                                            IlvGraphicEnumeration graphicsToAdjust) {
        return new LinkedHashMap<IlvGraphic, ElementReference>();
    }

    protected Map<IlvGraphic, ElementReference> copyObjects(IlvGraphic srcObj, IlvGraphic hitObj,
                                                            IlvGraphicEnumeration selection,
                                                            IlvGraphicEnumeration graphicsToAdjust) {
        return new LinkedHashMap<IlvGraphic, ElementReference>();
    }

    protected Map<IlvGraphic, ElementReference> linkObjects(IlvGraphic srcObj, IlvGraphic hitObj,
                                                            IlvGraphicEnumeration selection,
                                                            IlvGraphicEnumeration graphicsToAdjust) {
        return new LinkedHashMap<IlvGraphic, ElementReference>();
    }
}
