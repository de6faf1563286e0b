/*
 * Stand-in for JDeveloper's oracle.modeler.util.CoordUtil: coordinates on a diagram. Nothing is
 * zoomed or scrolled, so view and manager coordinates are the same; a graphic placed by the
 * modeler keeps the location it was placed at.
 */
package oracle.modeler.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

public final class CoordUtil {
  private static final String LOCATION_PROPERTY = "oracle.modeler.util.location";

  private CoordUtil() {
  }

  public static IlvPoint getLocation(IlvGraphic graphic) {
    IlvPoint p = (IlvPoint)graphic.getProperty(LOCATION_PROPERTY);
    return p != null ? new IlvPoint(p.x, p.y) : null;
  }

  public static void setLocation(IlvGraphic graphic, IlvPoint location) {
    graphic.setProperty(LOCATION_PROPERTY, new IlvPoint(location.x, location.y));
  }

  /** The point in the manager coordinates of the graphic's view. */
  public static IlvPoint viewToManager(IlvPoint p, IlvGraphic graphic) {
    return new IlvPoint(p.x, p.y);
  }

  /** Where the graphic goes when a drag from dragSrc ends at dropDst in the container. */
  public static IlvPoint calcOffset(IlvGraphic graphic, IlvPoint dragSrc, IlvPoint dropDst, IlvGraphic container) {
    IlvPoint at = getLocation(graphic);
    if (at == null) {
      at = dragSrc;
    }
    return new IlvPoint(at.x + dropDst.x - dragSrc.x, at.y + dropDst.y - dragSrc.y);
  }
}
