/*
 * Stand-in for JDeveloper's oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent:
 * a drop onto a diagram, as the caller makes it: the diagram, what is dropped (a Transferable),
 * where (view coordinates) and the graphic hit there (null for the diagram itself). It records
 * how the drop ended (completed or rejected).
 */
package oracle.diagram.framework.dragdrop.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.awt.datatransfer.Transferable;

import oracle.diagram.core.context.DiagramContext;

public class DiagramDropTargetDropEvent {
  private final DiagramContext diagramContext;
  private final Transferable transferable;
  private final IlvPoint location;
  private final IlvGraphic objectHit;
  private Boolean dropSuccess;
  private boolean rejected;

  public DiagramDropTargetDropEvent(DiagramContext diagramContext, Transferable transferable,
                                    IlvPoint location, IlvGraphic objectHit) {
    this.diagramContext = diagramContext;
    this.transferable = transferable;
    this.location = location;
    this.objectHit = objectHit;
  }

  public DiagramContext getDiagramContext() {
    return diagramContext;
  }

  public Transferable getTransferable() {
    return transferable;
  }

  /** Copies the drop location into the given point and returns it. */
  public IlvPoint getLocation(IlvPoint p) {
    p.setLocation(location);
    return p;
  }

  /** The graphic under the drop location; null when the drop is on the diagram itself. */
  public IlvGraphic getObjectHit(boolean traverse) {
    return objectHit;
  }

  public void dropComplete(boolean success) {
    dropSuccess = Boolean.valueOf(success);
  }

  public void rejectDrop() {
    rejected = true;
  }

  /** How the drop was completed: null while it was not completed. */
  public Boolean getDropSuccess() {
    return dropSuccess;
  }

  public boolean isRejected() {
    return rejected;
  }
}
