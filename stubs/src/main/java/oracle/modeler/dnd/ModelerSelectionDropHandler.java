/*
 * Stand-in for JDeveloper's oracle.modeler.dnd.ModelerSelectionDropHandler: takes graphics dragged
 * from a diagram (an ElementReferenceTransferable) and shows their references in the graphic hit,
 * or the diagram, of the diagram dropped on.
 */
package oracle.modeler.dnd;

import java.awt.datatransfer.Transferable;

import ilog.views.IlvPoint;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.DropHandler;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReferenceTransferable;

public class ModelerSelectionDropHandler implements DropHandler {
  public boolean canDrop(DiagramDropTargetDropEvent event) {
    Transferable t = event.getTransferable();
    return t != null && t.isDataFlavorSupported(ElementReferenceTransferable.ER_FLAVOR);
  }

  public void drop(DiagramDropTargetDropEvent event) {
    ModelerContext context = ModelerContext.getContext(event.getDiagramContext());
    ElementReferenceTransferable ert = null;
    try {
      ert = (ElementReferenceTransferable)event.getTransferable()
              .getTransferData(ElementReferenceTransferable.ER_FLAVOR);
    } catch (Exception e) {
      ert = null;
    }
    if (context == null || ert == null) {
      event.rejectDrop();
      return;
    }
    context.getExtension(ModelerGraphicBridge.class)
      .addNodes(event.getObjectHit(true), event.getLocation(new IlvPoint()), ert.getElementReferences());
    event.dropComplete(true);
  }
}
