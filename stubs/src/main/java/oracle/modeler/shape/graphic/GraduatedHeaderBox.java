/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.GraduatedHeaderBox: the header part of a
 * node, where an overlay icon is shown (not kept here).
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;

import java.net.URL;

public class GraduatedHeaderBox extends IlvGraphic {
  public void setIcon(URL icon) {
  }
}
