/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.ui.editors.JeoEditor, which cannot be had here.
 */
package oracle.jbo.dt.jdevx.ui.editors;

public class JeoEditor {
}
