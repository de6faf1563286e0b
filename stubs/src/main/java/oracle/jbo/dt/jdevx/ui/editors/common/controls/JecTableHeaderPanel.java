/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel, which cannot be had here.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

public class JecTableHeaderPanel {
}
