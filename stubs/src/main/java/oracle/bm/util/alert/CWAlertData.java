/*
 * Stand-in for JDeveloper's oracle.bm.util.alert.CWAlertData: the data of an alert (message key,
 * its parameters, the bundle to read it from) and the exception carrying its message.
 */
package oracle.bm.util.alert;

import java.util.Arrays;
import java.util.MissingResourceException;

import oracle.bm.util.ResourcePicker;

public class CWAlertData {
  private String m_key;
  private String[] m_msgParams;
  private ResourcePicker m_rp;

  public void setPackageName(String packageName) {
  }

  public void setKey(String key) {
    m_key = key;
  }

  public void setMsgParams(String[] msgParams) {
    m_msgParams = msgParams;
  }

  public void setRP(ResourcePicker rp) {
    m_rp = rp;
  }

  /**
   * The message: the picker's "key.message" text with the parameters; without a picker or text,
   * the key followed by the parameters.
   */
  public String getMessage() {
    if (m_rp != null) {
      try {
        return m_rp.getString(m_key + ".message", (Object[]) m_msgParams);
      }
      catch (MissingResourceException e) {
        // falls back to the key below
      }
    }
    return m_msgParams == null ? m_key : m_key + " " + Arrays.toString(m_msgParams);
  }

  public Exception getExceptionData() {
    return new Exception(getMessage());
  }
}
