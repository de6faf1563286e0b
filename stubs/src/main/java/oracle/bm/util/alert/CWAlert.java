/*
 * Stand-in for JDeveloper's oracle.bm.util.alert.CWAlert: an alert box. No box is shown: it
 * answers with the button index a caller set beforehand (setAnswer); unset, as a cancel (-1).
 */
package oracle.bm.util.alert;

import java.awt.Component;

public class CWAlert {
  public static final int CANCEL = -1;

  private static Integer s_answer;

  public CWAlert(CWAlertData data) {
  }

  /** The button index that the next alerts answer with; null for cancel. */
  public static void setAnswer(Integer answer) {
    s_answer = answer;
  }

  public int showAlert(Component parent) {
    return s_answer == null ? CANCEL : s_answer.intValue();
  }
}
