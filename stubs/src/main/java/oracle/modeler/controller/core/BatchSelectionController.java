/*
 * Stand-in for JDeveloper's oracle.modeler.controller.core.BatchSelectionController: the
 * controller of a diagram action that is handed on to the handlers of type T found among the
 * extensions of the configs of the diagram's selected shapes. update() tells whether the action
 * is enabled for a context, handleEvent() does it.
 */
package oracle.modeler.controller.core;

import ilog.views.IlvGraphic;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;

public abstract class BatchSelectionController<T> implements Controller {
  private final Class<T> m_handlerClass;

  public BatchSelectionController(ControllerType type, Class<T> handlerClass) {
    m_handlerClass = handlerClass;
  }

  public boolean update(IdeAction action, Context context) {
    action.setEnabled(isEnabled(context));
    return true;
  }

  private boolean isEnabled(Context context) {
    GraphicGrouper grouper = getGrouper(context);
    if (grouper == null || !isAvailable(context, grouper)) {
      return false;
    }
    for (T handler : getHandlers(grouper, GraphicGrouper.GroupType.ALL)) {
      if (canHandleImpl(context, grouper, handler)) {
        return true;
      }
    }
    return false;
  }

  public boolean handleEvent(IdeAction action, Context context) {
    GraphicGrouper grouper = getGrouper(context);
    if (grouper == null || !isAvailable(context, grouper)) {
      return false;
    }
    boolean handled = false;
    for (T handler : getHandlers(grouper, GraphicGrouper.GroupType.ALL)) {
      if (canHandleImpl(context, grouper, handler)) {
        handleImpl(context, grouper, handler);
        handled = true;
      }
    }
    return handled;
  }

  /** Whether the action applies at all: by default, when a selected shape has a handler. */
  protected boolean isAvailable(Context context, GraphicGrouper grouper) {
    return !getHandlers(grouper, GraphicGrouper.GroupType.MAIN_SELECTION).isEmpty();
  }

  protected abstract boolean canHandleImpl(Context context, GraphicGrouper grouper, T handler);

  protected abstract void handleImpl(Context context, GraphicGrouper grouper, T handler);

  private Set<T> getHandlers(GraphicGrouper grouper, GraphicGrouper.GroupType type) {
    Set<T> handlers = new LinkedHashSet<T>();
    for (IlvGraphic g : grouper.getGraphics(type)) {
      T handler = ModelerConfig.getConfig(g).getExtension(m_handlerClass, false);
      if (handler != null) {
        handlers.add(handler);
      }
    }
    return handlers;
  }

  private static GraphicGrouper getGrouper(Context context) {
    ModelerNode node = context != null && context.getNode() instanceof ModelerNode ? (ModelerNode)context.getNode() : null;
    ModelerContext mc = node != null ? node.getModelerContext() : null;
    return mc != null ? new GraphicGrouper(mc) : null;
  }
}
