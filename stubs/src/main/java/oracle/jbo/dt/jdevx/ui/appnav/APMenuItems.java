/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.ui.appnav.APMenuItems, which cannot be had here.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

public class APMenuItems {
}
