/*
 * Stand-in for JDeveloper's oracle.diagram.framework.manager.ManagerUtil: finds the manager that
 * holds a graphic, and the outermost manager of its diagram.
 */
package oracle.diagram.framework.manager;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

public final class ManagerUtil {
  private ManagerUtil() {
  }

  /** The nearest manager holding the graphic (through any graphic bags between them). */
  public static IlvManager getManager(IlvGraphic graphic) {
    IlvGraphicBag bag = graphic != null ? graphic.getGraphicBag() : null;
    while (bag != null && !(bag instanceof IlvManager)) {
      bag = bag.getGraphicBag();
    }
    return (IlvManager)bag;
  }

  /** The outermost manager above the graphic; the graphic itself if it is a top manager. */
  public static IlvManager getTopManager(IlvGraphic graphic) {
    IlvManager top = graphic instanceof IlvManager ? (IlvManager)graphic : getManager(graphic);
    IlvManager up = top != null ? getManager(top) : null;
    while (up != null) {
      top = up;
      up = getManager(top);
    }
    return top;
  }
}
