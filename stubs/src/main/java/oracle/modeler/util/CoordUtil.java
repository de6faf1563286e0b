/*
 * Stand-in for JDeveloper's oracle.modeler.util.CoordUtil, which cannot be had here.
 */
package oracle.modeler.util;

public class CoordUtil {
}
