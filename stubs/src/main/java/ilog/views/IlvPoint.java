/*
 * Stand-in for JDeveloper's ilog.views.IlvPoint: a float point (public x and y).
 */
package ilog.views;

import java.awt.geom.Point2D;

public class IlvPoint extends Point2D.Float {
  public IlvPoint() {
  }

  public IlvPoint(float x, float y) {
    super(x, y);
  }
}
