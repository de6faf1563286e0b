/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory: keeps the tester start handlers
 * registered for node classes; starting the tester on a context asks the handler of its node's class.
 */
package oracle.jbo.dt.jdevx.jbotester;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Node;

public class TesterStarterFactory {
  private static final LinkedHashMap<Class<?>, TesterStartHandler> handlers =
    new LinkedHashMap<Class<?>, TesterStartHandler>();

  private TesterStarterFactory() {
  }

  public static synchronized void register(TesterStartHandler handler, Class<?> nodeClass) {
    handlers.put(nodeClass, handler);
  }

  public static synchronized TesterStartHandler getHandler(Class<?> nodeClass) {
    for (Map.Entry<Class<?>, TesterStartHandler> e : handlers.entrySet()) {
      if (e.getKey().isAssignableFrom(nodeClass)) {
        return e.getValue();
      }
    }
    return null;
  }

  // Starts the tester on what the handler of the context's node says (null: nothing to start); errors get the
  // handler's reasons.
  public static synchronized Object startTester(Context ctx, List errors) {
    Node node = ctx != null ? ctx.getNode() : null;
    TesterStartHandler handler = node != null ? getHandler(node.getClass()) : null;
    Object target = handler != null ? handler.canStart(ctx, node, errors) : null;
    return target;
  }
}
