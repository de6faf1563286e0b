/*
 * Leaf tree node for one business component that can be dragged out of the browse tree. As a
 * Transferable, it offers a single flavor, ELEMENT_REFERENCE_FLAVOR, and the data is an element
 * reference built by the root ContainerNode's creator from the wrapped object. The same creator
 * supplies the node's icon when the reference is Displayable.
 */
package oracle.jbo.dt.bcmodeler.config.select;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.model.Displayable;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceCreator;

public class
    JboBaseObjectNode
        extends JboTreeNode
        implements Transferable
{
    private JboBaseObject   _jboObj;

    public
    JboBaseObjectNode(JboTreeNode parent, JboBaseObject obj)
    {
        super(parent);
        _jboObj = obj;
    }

    public String
    getText()
    {
        return _jboObj.getName();
    }

    protected List<JboTreeNode>
    fetchChildrenImpl()
    {
        return new ArrayList();
    }

    protected Object
    getObject()
    {
        return _jboObj;
    }

    public boolean
    getAllowsChildren()
    {
        return false;
    }

    @Override
    public Icon
    getIcon()
    {
        // Casting the root assumes the tree was built under a ContainerNode, which is the only
        // root JboTreeModel creates.
        ElementReferenceCreator creator = ((ContainerNode)getRoot()).getERCreator();
        if (creator != null)
        {
            ElementReference    ref = creator.createFromElement(_jboObj);
            if (ref instanceof Displayable)
            {
                return ((Displayable)ref).getIcon();
            }
        }
        // Falls back to the default folder icon from JboTreeNode.
        return super.getIcon();
    }
    public Object
    getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException,
               IOException
    {
        // Any flavor other than the element reference flavor is rejected.
        if (!ElementReference.ELEMENT_REFERENCE_FLAVOR.equals(flavor))
        {
            throw new UnsupportedFlavorException(flavor);
        }

        ElementReferenceCreator creator = ((ContainerNode)getRoot()).getERCreator();

        // A new reference is created on each call, from the same object that getObject exposes.
        return creator.createFromElement(getObject());
    }

    public DataFlavor[]
    getTransferDataFlavors()
    {
        return new DataFlavor[] {ElementReference.ELEMENT_REFERENCE_FLAVOR};
    }

    public boolean
    isDataFlavorSupported(DataFlavor flavor)
    {
        return ElementReference.ELEMENT_REFERENCE_FLAVOR.equals(flavor);
    }
}
