/*
 * Stand-in for JDeveloper's oracle.javatools.dialogs.MessageDialog: no window; keeps the messages it was asked to show.
 */
package oracle.javatools.dialogs;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class MessageDialog {
  private static final List<String> shown = new ArrayList<String>();

  public static synchronized void error(Component parent, String message, String title, String helpTopic) {
    shown.add(title + ": " + message);
  }

  public static synchronized List<String> getShownMessages() {
    return new ArrayList<String>(shown);
  }
}
