/*
 * Swing tree model whose root is a ContainerNode built from the given project, creator and types.
 */
package oracle.jbo.dt.bcmodeler.config.select;

import javax.swing.tree.DefaultTreeModel;

import oracle.ide.model.Project;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;

public class
    JboTreeModel
        extends DefaultTreeModel
{
    public
    JboTreeModel(Project proj, JboReferenceCreator creator, Object[] types)
    {
        super(new ContainerNode(proj, creator, types));
    }
}
