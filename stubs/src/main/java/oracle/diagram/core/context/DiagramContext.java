/*
 * Stand-in for JDeveloper's oracle.diagram.core.context.DiagramContext: one per open diagram;
 * holds the diagram's top manager and the plugins put into it (e.g. IdeContextPlugin), and is
 * found again from any graphic of that diagram.
 */
package oracle.diagram.core.context;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.diagram.framework.manager.ManagerUtil;

public class DiagramContext {
  private static final Map<IlvManager, DiagramContext> CONTEXTS =
    new WeakHashMap<IlvManager, DiagramContext>();

  private final IlvManager manager;
  private final Map<Class<?>, Object> plugins = new HashMap<Class<?>, Object>();

  public DiagramContext(IlvManager manager) {
    this.manager = manager;
    synchronized (CONTEXTS) {
      CONTEXTS.put(manager, this);
    }
  }

  public static DiagramContext getDiagramContext(IlvGraphic graphic) {
    IlvManager top = ManagerUtil.getTopManager(graphic);
    synchronized (CONTEXTS) {
      return top != null ? CONTEXTS.get(top) : null;
    }
  }

  public IlvManager getManager() {
    return manager;
  }

  public Object getPlugin(Class<?> type) {
    return plugins.get(type);
  }

  public void putPlugin(Class<?> type, Object plugin) {
    plugins.put(type, plugin);
  }
}
