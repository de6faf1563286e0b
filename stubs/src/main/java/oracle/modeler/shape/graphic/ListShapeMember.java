/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.ListShapeMember: a row of a ListShape
 * (e.g. one attribute) and its text.
 */
package oracle.modeler.shape.graphic;

import javax.swing.Icon;

public class ListShapeMember extends SingleLineText {
  public ListShapeMember(Icon icon, String text) {
    super(text);
  }
}
