/*
 * Stand-in for JDeveloper's oracle.diagram.dif.JViewsGraphicMap: links saved diagram elements
 * to the graphics that show them; linking a graphic to null detaches it. Nothing asks the
 * links back here, so none are kept.
 */
package oracle.diagram.dif;

import ilog.views.IlvGraphic;

public class JViewsGraphicMap {
  public void linkGraphic(DiagramElement element, IlvGraphic graphic) {
  }
}
