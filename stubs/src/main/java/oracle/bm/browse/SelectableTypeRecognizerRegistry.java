/*
 * Stand-in for JDeveloper's oracle.bm.browse.SelectableTypeRecognizerRegistry: keeps the
 * registered recognizers and asks them, in order, for a browser tree.
 */
package oracle.bm.browse;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeModel;

public class SelectableTypeRecognizerRegistry {
  private static final SelectableTypeRecognizerRegistry INSTANCE = new SelectableTypeRecognizerRegistry();

  private final List<SelectableTypeRecognizer> m_recognizers = new ArrayList<SelectableTypeRecognizer>();

  public static SelectableTypeRecognizerRegistry getInstance() {
    return INSTANCE;
  }

  public void register(SelectableTypeRecognizer recognizer) {
    m_recognizers.add(recognizer);
  }

  public List<SelectableTypeRecognizer> getRecognizers() {
    return new ArrayList<SelectableTypeRecognizer>(m_recognizers);
  }

  /** The first tree that a registered recognizer supplies for the context, or null. */
  public TreeModel createTreeModel(Transferable browseContext, Object[] selectableTypes, DataFlavor[] flavors) {
    for (SelectableTypeRecognizer recognizer : getRecognizers()) {
      TreeModel model = recognizer.createTreeModel(browseContext, selectableTypes, flavors);
      if (model != null) {
        return model;
      }
    }
    return null;
  }
}
