/*
 * Stand-in for JDeveloper's oracle.modeler.ref.ElementReferenceTransferable: the transferable of
 * graphics dragged from a diagram: their element references and the IDE context they came from.
 */
package oracle.modeler.ref;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.ide.Context;

public class ElementReferenceTransferable implements Transferable {
  public static final DataFlavor ER_FLAVOR =
    new DataFlavor(ElementReferenceTransferable.class, "Element References");

  private final Context m_context;
  private final ElementReference[] m_refs;

  public ElementReferenceTransferable(Context context, ElementReference[] refs) {
    m_context = context;
    m_refs = refs != null ? refs.clone() : new ElementReference[0];
  }

  public Context getContext() {
    return m_context;
  }

  public ElementReference[] getElementReferences() {
    return m_refs.clone();
  }

  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] { ER_FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return ER_FLAVOR.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if (!isDataFlavorSupported(flavor)) {
      throw new UnsupportedFlavorException(flavor);
    }
    return this;
  }
}
