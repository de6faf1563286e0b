/*
 * Stand-in for JDeveloper's oracle.javatools.util.SwingUtils: whether text is antialiased (the swing.aatext setting).
 */
package oracle.javatools.util;

public class SwingUtils {
  public static boolean useTextAntialiasing() {
    return Boolean.getBoolean("swing.aatext");
  }
}
