/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.main.DtuUtil, which cannot be had here.
 */
package oracle.jbo.dt.ui.main;

public class DtuUtil {
}
