/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.ui.editors.entity.Res, which cannot be had here.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

public class Res {
}
