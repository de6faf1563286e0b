/*
 * Stand-in for JDeveloper's oracle.diagram.framework.geom.DimensionFloat: a width and height in floats (only named here).
 */
package oracle.diagram.framework.geom;

public class DimensionFloat {
}
