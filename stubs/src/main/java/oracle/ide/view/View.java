/*
 * Stand-in for JDeveloper's oracle.ide.view.View: a view of the IDE; no windows here, so it shows no GUI.
 */
package oracle.ide.view;

import java.awt.Component;

public class View {
  /**
   * Always null in this stub; JDeveloper's views give their component.
   */
  public Component getGUI() {
    return null;
  }
}
