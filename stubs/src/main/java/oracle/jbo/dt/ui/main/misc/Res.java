/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.main.misc.Res, which cannot be had here.
 */
package oracle.jbo.dt.ui.main.misc;

public class Res {
}
