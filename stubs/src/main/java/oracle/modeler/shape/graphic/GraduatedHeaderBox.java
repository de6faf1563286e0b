/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.GraduatedHeaderBox: the header part of a
 * node; it holds the overlay icon shown there.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;

import java.net.URL;

public class GraduatedHeaderBox extends IlvGraphic {
  private URL m_icon;

  public URL getIcon() {
    return m_icon;
  }

  public void setIcon(URL icon) {
    m_icon = icon;
  }
}
