/*
 * Stand-in for JDeveloper's oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler:
 * takes drops whose Transferable carries IDE objects (OBJECTS_FLAVOR: an Object[], e.g. navigator
 * Elements) and hands them to the first registered sub handler interested in every one of them.
 */
package oracle.diagram.framework.dragdrop.handler;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;

public class TransferableContextDropHandler implements DropHandler {
  public static final DataFlavor OBJECTS_FLAVOR = new DataFlavor(Object[].class, "IDE objects");

  /** A part that takes some kinds of dropped objects. */
  public interface SubHandler {
    String getName();

    String getDescription();

    boolean interested(Object dropped);

    void dropObjects(DiagramDropTargetDropEvent event, Object[] dropped) throws Exception;
  }

  private final List<SubHandler> subHandlers = new ArrayList<SubHandler>();

  public void registerSubHandler(SubHandler handler) {
    subHandlers.add(handler);
  }

  public List<SubHandler> getSubHandlers() {
    return new ArrayList<SubHandler>(subHandlers);
  }

  public boolean canDrop(DiagramDropTargetDropEvent event) {
    return findSubHandler(getDropped(event)) != null;
  }

  public void drop(DiagramDropTargetDropEvent event) {
    Object[] dropped = getDropped(event);
    SubHandler handler = findSubHandler(dropped);
    if (handler == null) {
      event.rejectDrop();
      return;
    }
    try {
      handler.dropObjects(event, dropped);
      event.dropComplete(true);
    } catch (Exception e) {
      event.dropComplete(false);
      throw new IllegalStateException(e);
    }
  }

  protected Object[] getDropped(DiagramDropTargetDropEvent event) {
    Transferable t = event.getTransferable();
    if (t == null || !t.isDataFlavorSupported(OBJECTS_FLAVOR)) {
      return null;
    }
    try {
      return (Object[])t.getTransferData(OBJECTS_FLAVOR);
    } catch (Exception e) {
      return null;
    }
  }

  private SubHandler findSubHandler(Object[] dropped) {
    if (dropped == null || dropped.length == 0) {
      return null;
    }
    for (SubHandler handler : subHandlers) {
      boolean all = true;
      for (Object o : dropped) {
        if (!handler.interested(o)) {
          all = false;
          break;
        }
      }
      if (all) {
        return handler;
      }
    }
    return null;
  }
}
