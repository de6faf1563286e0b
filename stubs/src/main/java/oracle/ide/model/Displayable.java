/*
 * Stand-in for JDeveloper's oracle.ide.model.Displayable: what the IDE shows of an object (icon, labels, tool tip).
 */
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable {
  Icon getIcon();

  String getShortLabel();

  String getLongLabel();

  String getToolTipText();
}
