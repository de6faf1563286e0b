/*
 * Stand-in for JDeveloper's oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler:
 * takes drops whose Transferable carries IDE objects (OBJECTS_FLAVOR: an Object[], e.g. navigator
 * Elements) and hands them to the registered sub handler interested in every one of them; when
 * several are, to the one a person picks from the menu of their names (set beforehand with
 * setChoice; unset, the menu is cancelled and the drop rejected).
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

  private static String s_choice;

  private final List<SubHandler> subHandlers = new ArrayList<SubHandler>();

  /** The name of the sub handler that a person picks when several would take a drop; null cancels. */
  public static synchronized void setChoice(String name) {
    s_choice = name;
  }

  public void registerSubHandler(SubHandler handler) {
    subHandlers.add(handler);
  }

  public boolean canDrop(DiagramDropTargetDropEvent event) {
    return !findSubHandlers(getDropped(event)).isEmpty();
  }

  public void drop(DiagramDropTargetDropEvent event) {
    Object[] dropped = getDropped(event);
    List<SubHandler> interested = findSubHandlers(dropped);
    SubHandler handler = interested.size() == 1 ? interested.get(0) : null;
    synchronized (TransferableContextDropHandler.class) {
      for (SubHandler h : interested.size() > 1 ? interested : new ArrayList<SubHandler>()) {
        if (h.getName().equals(s_choice)) {
          handler = h;
        }
      }
    }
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

  private List<SubHandler> findSubHandlers(Object[] dropped) {
    List<SubHandler> result = new ArrayList<SubHandler>();
    if (dropped == null || dropped.length == 0) {
      return result;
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
        result.add(handler);
      }
    }
    return result;
  }
}
