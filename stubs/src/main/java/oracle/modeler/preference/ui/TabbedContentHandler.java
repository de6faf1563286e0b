/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.TabbedContentHandler, which cannot be had here.
 */
package oracle.modeler.preference.ui;

public class TabbedContentHandler {
}
