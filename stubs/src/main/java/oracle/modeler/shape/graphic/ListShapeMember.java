/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.ListShapeMember: a row of a ListShape
 * (e.g. one attribute), with an optional icon and its text.
 */
package oracle.modeler.shape.graphic;

import javax.swing.Icon;

public class ListShapeMember extends SingleLineText {
  private final Icon m_icon;

  public ListShapeMember(Icon icon, String text) {
    super(text);
    m_icon = icon;
  }

  public Icon getIcon() {
    return m_icon;
  }
}
