/*
 * Stand-in for JDeveloper's oracle.bm.util.alert.CWAlert: an alert box. No box is shown: it
 * answers with the button index a caller set beforehand (setAnswer); unset, as a cancel (-1).
 */
package oracle.bm.util.alert;

import java.awt.Component;

public class CWAlert {
  public static final int CANCEL = -1;

  private static Integer s_answer;
  private static CWAlertData s_lastShown;

  private final CWAlertData m_data;

  public CWAlert(CWAlertData data) {
    m_data = data;
  }

  /** The button index that the next alerts answer with; null for cancel. */
  public static void setAnswer(Integer answer) {
    s_answer = answer;
  }

  /** The data of the last alert shown. */
  public static CWAlertData getLastShown() {
    return s_lastShown;
  }

  public int showAlert(Component parent) {
    s_lastShown = m_data;
    return s_answer == null ? CANCEL : s_answer.intValue();
  }
}
