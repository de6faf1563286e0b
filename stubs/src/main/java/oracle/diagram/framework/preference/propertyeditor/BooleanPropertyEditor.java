/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor:
 * the property editor named by Boolean preference definitions; edits a Boolean as "true"/"false".
 */
package oracle.diagram.framework.preference.propertyeditor;

import java.beans.PropertyEditorSupport;

public class BooleanPropertyEditor extends PropertyEditorSupport {
  @Override
  public String[] getTags() {
    return new String[] { "true", "false" };
  }

  @Override
  public String getAsText() {
    Object value = getValue();
    return value == null ? null : value.toString();
  }

  @Override
  public void setAsText(String text) {
    if (!"true".equals(text) && !"false".equals(text)) {
      throw new IllegalArgumentException(text);
    }
    setValue(Boolean.valueOf(text));
  }
}
