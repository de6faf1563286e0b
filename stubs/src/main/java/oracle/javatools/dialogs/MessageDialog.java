/*
 * Stand-in for JDeveloper's oracle.javatools.dialogs.MessageDialog: no window; the message is not kept.
 */
package oracle.javatools.dialogs;

import java.awt.Component;

public class MessageDialog {
  /**
   * No dialog is shown here, unlike JDeveloper, which shows one.
   */
  public static synchronized void error(Component parent, String message, String title, String helpTopic) {
  }
}
