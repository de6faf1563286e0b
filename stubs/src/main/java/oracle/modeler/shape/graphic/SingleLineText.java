/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.SingleLineText: a one-line text part of a
 * shape (name, stereotype, package, end labels); it holds its label.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;

public class SingleLineText extends IlvGraphic {
  private String m_label;

  public SingleLineText() {
  }

  public SingleLineText(String label) {
    m_label = label;
  }

  public String getLabel() {
    return m_label;
  }

  public void setLabel(String label) {
    m_label = label;
  }
}
