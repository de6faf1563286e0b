/*
 * Stand-in for JDeveloper's oracle.bm.browse.SelectableTypeRecognizer: supplies the tree of
 * selectable objects that the host's object browser shows for a browse context.
 */
package oracle.bm.browse;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.tree.TreeModel;

public interface SelectableTypeRecognizer {
  TreeModel createTreeModel(Transferable browseContext, Object[] selectableTypes, DataFlavor[] flavors);
}
