package oracle.jbo.dt.bcmodeler.dragdrop;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.util.ResourceBundle;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

/**
 * Base of the sub drop handlers that turn objects dropped on a BC node
 * into BC objects shown inside that node.
 */
public abstract class JboSubDropHandler
    implements TransferableContextDropHandler.SubHandler
{
    /**
     * Messages for the drops of the subclasses; each handler loads the bundle when it is built.
     */
    protected ResourceBundle m_rb = BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DropHandlerResource");

    private final ModelerConfig m_config;

    public JboSubDropHandler(ModelerConfig config)
    {
        // The config of the target node type; it is fixed for the handler's life.
        m_config = config;
    }

    /**
     * The config of the node type that the objects are dropped on.
     */
    protected ModelerConfig getConfig()
    {
        return m_config;
    }

    /**
     * Drops the objects that this handler takes on the node hit.
     */
    public void dropObjects(DiagramDropTargetDropEvent ddtde, Object[] selection)
        throws Exception
    {
        // Subclasses put their work in dropObjectsImpl; any exception reaches the caller
        // unchanged.
        dropObjectsImpl(ddtde, selection);
    }

    protected abstract void dropObjectsImpl(DiagramDropTargetDropEvent ddtde, Object[] selection)
        throws Exception;

    /**
     * Shows a BC object as a node inside the parent graphic.
     * @param parent the graphic of the containing node
     * @param obj the BC object
     * @param pos the position of the new node
     */
    protected void createNode(IlvGraphic parent, Object obj, IlvPoint pos)
    {
        // The context comes from the parent graphic, so the new node goes into the parent's
        // diagram.
        ModelerContext mdlCtx = ModelerContext.getContext(parent);
        ElementReferenceFactory erf =
            mdlCtx.getExtension(ElementReferenceFactory.class);
        ModelerGraphicBridge bridge =
            mdlCtx.getExtension(ModelerGraphicBridge.class);

        // One reference per call; the bridge places the node at pos inside parent.
        bridge.addNodes(parent, pos, new ElementReference[] { erf.createFromElement(obj) });
    }
}
