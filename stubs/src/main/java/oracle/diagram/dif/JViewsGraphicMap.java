/*
 * Stand-in for JDeveloper's oracle.diagram.dif.JViewsGraphicMap: maps saved diagram elements
 * to the graphics that show them; linking a graphic to null detaches it.
 */
package oracle.diagram.dif;

import ilog.views.IlvGraphic;

import java.util.HashMap;
import java.util.Map;

public class JViewsGraphicMap {
  private final Map<IlvGraphic, DiagramElement> elements = new HashMap<IlvGraphic, DiagramElement>();
  private final Map<DiagramElement, IlvGraphic> graphics = new HashMap<DiagramElement, IlvGraphic>();

  public void linkGraphic(DiagramElement element, IlvGraphic graphic) {
    DiagramElement old = elements.remove(graphic);
    if (old != null) {
      graphics.remove(old);
    }
    if (element != null && graphic != null) {
      IlvGraphic oldGraphic = graphics.get(element);
      if (oldGraphic != null) {
        elements.remove(oldGraphic);
      }
      elements.put(graphic, element);
      graphics.put(element, graphic);
    }
  }

  public DiagramElement getDiagramElement(IlvGraphic graphic) {
    return elements.get(graphic);
  }

  public IlvGraphic getGraphic(DiagramElement element) {
    return graphics.get(element);
  }
}
