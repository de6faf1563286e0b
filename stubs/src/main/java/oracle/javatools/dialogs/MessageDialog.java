/*
 * Stand-in for JDeveloper's oracle.javatools.dialogs.MessageDialog, which cannot be had here.
 */
package oracle.javatools.dialogs;

public class MessageDialog {
}
