/*
 * Stand-in for JDeveloper's oracle.bm.data.validation.ValidationMessage: a validation finding
 * (a message key and its values) and its text.
 */
package oracle.bm.data.validation;

import java.util.List;

public class ValidationMessage {
  private final String m_key;
  private final List<?> m_values;

  public ValidationMessage(Object rule, List<?> elements, Object property, String key, List<?> values) {
    m_key = key;
    m_values = values;
  }

  /** The key followed by its values, e.g. "EOInvalidMultiplicity [2]". */
  public String getErrorMessageText() {
    return m_values == null || m_values.isEmpty() ? m_key : m_key + " " + m_values;
  }
}
