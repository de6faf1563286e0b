/*
 * Builds the browse tree model for a set of selectable types. It pulls the IDE Context out of the
 * browse context's CONTEXT_FLAVOR data and roots a JboTreeModel at that context's project. Null is
 * returned when the flavor is absent, the transfer fails, or no project is set.
 */
package oracle.jbo.dt.bcmodeler.config.select;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.tree.TreeModel;

import oracle.bm.browse.SelectableTypeRecognizer;
import oracle.ide.Context;
import oracle.ide.util.Flavors;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;

public class
    JboSelectableTypeRecognizer
        implements SelectableTypeRecognizer
{
    private JboReferenceCreator     _creator;

    public
    JboSelectableTypeRecognizer(JboReferenceCreator creator)
    {
        _creator = creator;
    }

    public TreeModel
    createTreeModel(  Transferable browseContext,
                      Object[] selectableTypes,
                      DataFlavor[] flavors )
    {
        Context context = null;

        // Transfer failures are only printed; the context stays null, so the method returns null.
        if (browseContext.isDataFlavorSupported(Flavors.CONTEXT_FLAVOR))
        {
            try
            {
                context = (Context)(browseContext.getTransferData(Flavors.CONTEXT_FLAVOR));
            }
            catch (UnsupportedFlavorException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        if ((context != null) &&
            (context.getProject() != null))
        {
            return new JboTreeModel(context.getProject(), _creator, selectableTypes);
        }

        return null;
    }
}
