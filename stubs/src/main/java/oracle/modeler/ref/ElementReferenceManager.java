/*
 * Stand-in for JDeveloper's oracle.modeler.ref.ElementReferenceManager: links the graphics of one
 * diagram to the element references they show (graphic -> reference kept on the graphic,
 * reference -> graphics kept here).
 */
package oracle.modeler.ref;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ElementReferenceManager {
  private static final String REF_PROPERTY = "oracle.modeler.ref.ElementReference";

  private final Map<ElementReference, Set<IlvGraphic>> m_graphics =
    new HashMap<ElementReference, Set<IlvGraphic>>();

  public static ElementReference getElementReference(IlvGraphic graphic) {
    return graphic != null ? (ElementReference)graphic.getProperty(REF_PROPERTY) : null;
  }

  /** The reference of the graphic or, failing that, of the nearest graphic holding it. */
  public static ElementReference getNearestElementReference(IlvGraphic graphic) {
    Object g = graphic;
    while (g != null) {
      if (g instanceof IlvGraphic) {
        ElementReference ref = getElementReference((IlvGraphic)g);
        if (ref != null) {
          return ref;
        }
        g = ((IlvGraphic)g).getGraphicBag();
      } else {
        g = ((IlvGraphicBag)g).getGraphicBag();
      }
    }
    return null;
  }

  /** Links the graphic to the reference; a null reference unlinks it. */
  public synchronized void setElementReference(ElementReference ref, IlvGraphic graphic) {
    if (graphic == null) {
      return;
    }
    ElementReference old = getElementReference(graphic);
    if (old != null) {
      Set<IlvGraphic> set = m_graphics.get(old);
      if (set != null) {
        set.remove(graphic);
        if (set.isEmpty()) {
          m_graphics.remove(old);
        }
      }
    }
    graphic.setProperty(REF_PROPERTY, ref);
    if (ref != null) {
      Set<IlvGraphic> set = m_graphics.get(ref);
      if (set == null) {
        set = new LinkedHashSet<IlvGraphic>();
        m_graphics.put(ref, set);
      }
      set.add(graphic);
    }
  }

  /** The graphics showing the reference (empty when none). */
  public synchronized Collection<IlvGraphic> getGraphics(ElementReference ref) {
    Set<IlvGraphic> set = ref != null ? m_graphics.get(ref) : null;
    return set != null ? new ArrayList<IlvGraphic>(set) : new ArrayList<IlvGraphic>();
  }
}
