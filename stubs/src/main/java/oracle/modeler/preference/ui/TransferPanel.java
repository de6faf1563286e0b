/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.TransferPanel, which cannot be had here.
 */
package oracle.modeler.preference.ui;

public class TransferPanel {
}
