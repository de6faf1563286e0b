/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.assoc.ASMainPanel, which cannot be had here.
 */
package oracle.jbo.dt.ui.assoc;

public class ASMainPanel {
}
