/*
 * Stand-in for JDeveloper's oracle.diagram.framework.geom.DimensionFloat, which cannot be had here.
 */
package oracle.diagram.framework.geom;

public class DimensionFloat {
}
