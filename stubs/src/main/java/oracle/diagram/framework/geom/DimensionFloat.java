/*
 * Stand-in for JDeveloper's oracle.diagram.framework.geom.DimensionFloat: a width and height in floats.
 */
package oracle.diagram.framework.geom;

public class DimensionFloat {
  public float width;
  public float height;

  public DimensionFloat(float width, float height) {
    this.width = width;
    this.height = height;
  }
}
