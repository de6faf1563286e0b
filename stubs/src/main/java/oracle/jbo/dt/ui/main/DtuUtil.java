/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.main.DtuUtil: saves BC objects (the object records the save and
 * tells its change listeners), makes unique names, and stands for the message dialogs: the messages are kept
 * (getMessages), and what a person would answer a message box is a value set beforehand (setMessageBoxAnswer);
 * unset, it answers as a cancel would.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;

public class DtuUtil {
  // Buttons of a message box and the answers it gives.
  public static final int OK = 1;
  public static final int CANCEL = 2;
  public static final int YES = 4;
  public static final int NO = 8;

  private static Integer messageBoxAnswer;
  private static final ArrayList<String> messages = new ArrayList<String>();

  private DtuUtil() {
  }

  public static void setMessageBoxAnswer(Integer answer) {
    messageBoxAnswer = answer;
  }

  // The messages shown so far, oldest first.
  public static List<String> getMessages() {
    return new ArrayList<String>(messages);
  }

  public static void clearMessages() {
    messages.clear();
  }

  public static boolean saveObject(Component parent, JboBaseObject obj, boolean saveAll, boolean refresh,
                                   boolean quiet) {
    return saveObject(parent, obj, saveAll, refresh, quiet, false, null);
  }

  public static boolean saveObject(Component parent, JboBaseObject obj, boolean saveAll, boolean refresh,
                                   boolean quiet, boolean generateJava, String undoName) {
    if (obj == null) {
      return false;
    }
    obj.saveObject(saveAll, refresh);
    return true;
  }

  // prefix + n + suffix with the first n that no object of the package has as name.
  public static String getUniqueChildName(JboPackage pkg, String prefix, String suffix) {
    String s = suffix != null ? suffix : "";
    int n = 1;
    while (pkg.findContainedObjectByName(prefix + n + s) != null) {
      n++;
    }
    return prefix + n + s;
  }

  public static Frame getParentFrame(Component c) {
    if (c == null || c instanceof Frame) {
      return (Frame)c;
    }
    return (Frame)SwingUtilities.getAncestorOfClass(Frame.class, c);
  }

  public static void errorMessageDialog(Component parent, String message, Throwable error) {
    messages.add(error != null && error.getMessage() != null ? message + "\n" + error.getMessage() : message);
  }

  public static void errorMessageDialog(Window parent, String message, String detail, Throwable error) {
    errorMessageDialog(parent, detail != null ? message + "\n" + detail : message, error);
  }

  public static void vetoExceptionMessageDialog(String vetoMessage, JboNamedObject obj, Component parent) {
    messages.add(obj != null ? vetoMessage + "\n" + obj.getFullName() : vetoMessage);
  }

  // buttons: OK, CANCEL, YES, NO or'ed. Unset, the answer is CANCEL, else NO, else OK, as the buttons have.
  public static int messageBox(Window parent, String message, int buttons, int icon) {
    messages.add(message);
    if (messageBoxAnswer != null) {
      return messageBoxAnswer.intValue();
    }
    if ((buttons & CANCEL) != 0) {
      return CANCEL;
    }
    return (buttons & NO) != 0 ? NO : OK;
  }
}
