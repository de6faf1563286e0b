/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.main.DtuNamePanel, which cannot be had here.
 */
package oracle.jbo.dt.ui.main;

public class DtuNamePanel {
}
