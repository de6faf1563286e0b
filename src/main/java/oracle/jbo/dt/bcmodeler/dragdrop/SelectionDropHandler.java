/*
 * Lets element references be dropped on a diagram only within one project. drop reads the
 * reference transferable and takes the source IDE context from it. It takes the target context
 * from the diagram's IDE plugin and compares the two projects. A mismatch or a missing context
 * shows an error dialog and ends the drop as failed. Data that cannot be read in the reference
 * flavor rejects the drop. Only a drop that passes the check goes on to the inherited handler.
 */
package oracle.jbo.dt.bcmodeler.dragdrop;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.dnd.ModelerSelectionDropHandler;
import oracle.modeler.ref.ElementReferenceTransferable;

public class SelectionDropHandler extends ModelerSelectionDropHandler
{

    public SelectionDropHandler()
    {
    }

    public void drop(DiagramDropTargetDropEvent ddtde)
    {
        try
        {
            Transferable t = ddtde.getTransferable();
            ElementReferenceTransferable ert = (ElementReferenceTransferable)t.getTransferData(ElementReferenceTransferable.ER_FLAVOR);
            Context srcCtx = ert != null ? ert.getContext() : null;
            DiagramContext dgmCtx = ddtde.getDiagramContext();
            Context dstCtx = ((IdeContextPlugin)dgmCtx.getPlugin(IdeContextPlugin.class)).getContext();
            // The projects are compared by identity, so both contexts must return the same project
            // object.
            if(srcCtx == null || dstCtx == null || srcCtx.getProject() != dstCtx.getProject())
            {
                DtuUtil.errorMessageDialog(Ide.getMainWindow(), m_rb.getString("NotInProject.text"), m_rb.getString("NotInProject.description"), null);
                ddtde.dropComplete(false);
                return;
            }
        }
        catch(UnsupportedFlavorException ex)
        {
            ddtde.rejectDrop();
            return;
        }
        catch(IOException ex)
        {
            ddtde.rejectDrop();
            return;
        }
        super.drop(ddtde);
    }

    /**
     * The bundle is loaded when the handler is built, before any drop can use it.
     */
    private ResourceBundle m_rb = BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DropHandlerResource");
}
