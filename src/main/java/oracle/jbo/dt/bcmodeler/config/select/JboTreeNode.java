/*
 * Base for the browse tree's nodes. Each node fetches its child list once from fetchChildrenImpl
 * and caches it, and all count, index, lookup and enumeration queries read that cache, so later
 * model changes are not reflected. The parent is fixed at construction, and getRoot follows it
 * upward. A node is a leaf exactly when it does not allow children.
 */
package oracle.jbo.dt.bcmodeler.config.select;

import java.util.Enumeration;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

import oracle.bm.browse.util.IconNode;
import oracle.bm.util.EnumerationIteratorAdapter;
import oracle.javatools.icons.OracleIcons;

public abstract class
    JboTreeNode
        implements TreeNode,
                   IconNode
{
    private List<JboTreeNode>   m_children;
    private JboTreeNode         m_parent;

    public
    JboTreeNode(JboTreeNode parent)
    {
        m_parent = parent;
    }

    public Enumeration
    children()
    {
        return new EnumerationIteratorAdapter(fetchChildren().iterator());
    }

    public boolean
    getAllowsChildren()
    {
        return true;
    }

    public TreeNode
    getChildAt(int childIndex)
    {
        return fetchChildren().get(childIndex);
    }

    public int
    getChildCount()
    {
        return fetchChildren().size();
    }

    public int
    getIndex(TreeNode node)
    {
        return fetchChildren().indexOf(node);
    }

    public TreeNode
    getParent()
    {
        return m_parent;
    }

    public boolean
    isLeaf()
    {
        return !getAllowsChildren();
    }

    public Icon
    getIcon()
    {
        return OracleIcons.getIcon("folder.png");
    }

    /**
     * The first call decides the list; an empty list is cached like any other, and only a null
     * result would be fetched again.
     */
    private List<JboTreeNode>
    fetchChildren()
    {
        if (m_children == null)
        {
            m_children = fetchChildrenImpl();
        }
        return m_children;
    }

    /*
     * Returns the root node of this TreeNode.
     */
    protected JboTreeNode
    getRoot()
    {
        if (getParent() == null)
        {
            return this;
        }

        // Parents can only be JboTreeNodes, since the constructor accepts no other type, so the
        // cast holds.
        return ((JboTreeNode)getParent()).getRoot();
    }

    /**
     * Subclasses return children in display order; the list is cached by fetchChildren.
     */
    protected abstract List<JboTreeNode>
    fetchChildrenImpl();

    protected abstract Object
    getObject();
}
