/*
 * Stand-in for JDeveloper's oracle.bm.util.ResourcePicker: formats messages from a resource
 * bundle and puts the bundle's texts and mnemonics on a panel's named components.
 */
package oracle.bm.util;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public class ResourcePicker {
  private final ResourceBundle m_bundle;

  public ResourcePicker(ResourceBundle bundle) {
    m_bundle = bundle;
  }

  /** The bundle's text for the key, with {0}, {1}, ... replaced by the parameters. */
  public String getString(String key, Object... params) {
    return formatString(m_bundle.getString(key), params);
  }

  public String formatString(String pattern, Object[] params) {
    return params == null || params.length == 0 ? pattern : MessageFormat.format(pattern, params);
  }

  /**
   * Localizes the named components under the panel: "Name.text" (or "PanelName.Name.text")
   * becomes the text, "Name.mnemonic" the mnemonic.
   */
  public void start(Container panel) {
    localize(panel.getName(), panel);
  }

  private void localize(String panelName, Container container) {
    for (Component c : container.getComponents()) {
      String name = c.getName();
      if (name != null) {
        String text = find(panelName, name, "text");
        if (text != null) {
          setText(c, text);
        }
        String mnemonic = find(panelName, name, "mnemonic");
        if (mnemonic != null && mnemonic.length() > 0) {
          if (c instanceof AbstractButton) {
            ((AbstractButton) c).setMnemonic(mnemonic.charAt(0));
          }
          else if (c instanceof JLabel) {
            ((JLabel) c).setDisplayedMnemonic(mnemonic.charAt(0));
          }
        }
      }
      if (c instanceof Container) {
        localize(panelName, (Container) c);
      }
    }
  }

  private String find(String panelName, String name, String suffix) {
    String[] keys = { panelName + "." + name + "." + suffix, name + "." + suffix };
    for (String key : keys) {
      if (m_bundle.containsKey(key)) {
        return m_bundle.getString(key);
      }
    }
    return null;
  }

  private static void setText(Component c, String text) {
    try {
      Method setter = c.getClass().getMethod("setText", String.class);
      setter.invoke(c, text);
    }
    catch (Exception e) {
      // a component without text keeps none
    }
  }
}
