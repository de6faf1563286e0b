/*
 * Stand-in for JDeveloper's oracle.diagram.framework.dragdrop.handler.DropHandler: a drop handler registered with
 * a DefaultDropPlugin, asked whether it can take a drop and then handed the drop.
 */
package oracle.diagram.framework.dragdrop.handler;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;

public interface DropHandler {
  boolean canDrop(DiagramDropTargetDropEvent event);

  void drop(DiagramDropTargetDropEvent event);
}
