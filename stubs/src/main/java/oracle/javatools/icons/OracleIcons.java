/*
 * Stand-in for JDeveloper's oracle.javatools.icons.OracleIcons: one blank named icon per icon name (no image files here).
 */
package oracle.javatools.icons;

import java.awt.Component;
import java.awt.Graphics;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

public class OracleIcons {
  private static final Map<String, Icon> icons = new HashMap<String, Icon>();

  public static synchronized Icon getIcon(String name) {
    Icon icon = icons.get(name);
    if (icon == null) {
      icon = new NamedIcon(name);
      icons.put(name, icon);
    }
    return icon;
  }

  private static class NamedIcon implements Icon {
    private final String name;

    NamedIcon(String name) {
      this.name = name;
    }

    /**
     * Paints nothing in this stub; JDeveloper's icons draw images.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
    }

    public int getIconWidth() {
      return 16;
    }

    public int getIconHeight() {
      return 16;
    }

    public String toString() {
      return name;
    }
  }
}
