/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer, which cannot be had here.
 */
package oracle.modeler.preference.ui.transfer;

public class ComboBoxIndexTransfer {
}
