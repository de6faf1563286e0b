/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.viewlink.Res, which cannot be had here.
 */
package oracle.jbo.dt.ui.viewlink;

public class Res {
}
