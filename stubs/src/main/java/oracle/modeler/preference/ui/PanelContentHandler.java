/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.PanelContentHandler, which cannot be had here.
 */
package oracle.modeler.preference.ui;

public class PanelContentHandler {
}
