/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.ui.editors.view.Res, which cannot be had here.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

public class Res {
}
