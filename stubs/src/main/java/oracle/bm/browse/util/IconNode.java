/*
 * Stand-in for JDeveloper's oracle.bm.browse.util.IconNode: a browser tree node showing a text
 * and an icon.
 */
package oracle.bm.browse.util;

import javax.swing.Icon;

public interface IconNode {
  String getText();

  Icon getIcon();
}
