/*
 * Stand-in for JDeveloper's oracle.javatools.util.ResourcePicker: formats strings of a resource bundle with arguments.
 */
package oracle.javatools.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class ResourcePicker {
  private final ResourceBundle bundle;

  public ResourcePicker(ResourceBundle bundle) {
    this.bundle = bundle;
  }

  public String getString(String key, Object arg) {
    return formatString(bundle.getString(key), new Object[] { arg });
  }

  public String formatString(String pattern, Object[] args) {
    return MessageFormat.format(pattern, args);
  }
}
