/*
 * Stand-in for JDeveloper's oracle.javatools.util.SwingUtils, which cannot be had here.
 */
package oracle.javatools.util;

public class SwingUtils {
}
