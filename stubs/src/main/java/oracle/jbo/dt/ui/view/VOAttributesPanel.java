/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.view.VOAttributesPanel, which cannot be had here.
 */
package oracle.jbo.dt.ui.view;

public class VOAttributesPanel {
}
