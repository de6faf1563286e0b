/*
 * Stand-in for JDeveloper's oracle.diagram.framework.dragdrop.DefaultDropPlugin: keeps the drop
 * handlers registered with a priority and hands a drop to the highest-priority handler that can
 * take it; with none, the drop is rejected.
 */
package oracle.diagram.framework.dragdrop;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.DropHandler;

public class DefaultDropPlugin implements DiagramDropPlugin {
  private final List<DropHandler> handlers = new ArrayList<DropHandler>();
  private final List<Float> priorities = new ArrayList<Float>();

  public void registerDropHandler(DropHandler handler, float priority) {
    int i = 0;
    while (i < priorities.size() && priorities.get(i) >= priority) {
      i++;
    }
    handlers.add(i, handler);
    priorities.add(i, priority);
  }

  public void drop(DiagramDropTargetDropEvent event) {
    DropHandler handler = findHandler(event);
    if (handler == null) {
      event.rejectDrop();
    } else {
      handler.drop(event);
    }
  }

  private DropHandler findHandler(DiagramDropTargetDropEvent event) {
    for (DropHandler handler : handlers) {
      if (handler.canDrop(event)) {
        return handler;
      }
    }
    return null;
  }
}
