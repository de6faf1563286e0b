/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.InterestMap: for one event kind, which
 * graphics want to be mediated too when an event concerns some other element reference
 * (e.g. a node whose superclass node is added to the diagram).
 */
package oracle.modeler.mediation;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class InterestMap {
  // interesting reference -> (interested graphic -> the reference it showed when registering)
  private final Map<ElementReference, Map<IlvGraphic, ElementReference>> m_interests =
    new HashMap<ElementReference, Map<IlvGraphic, ElementReference>>();

  /** The graphic (showing graphicRef) is interested in events about interestingRef. */
  public synchronized void registerInterest(IlvGraphic graphic, ElementReference graphicRef,
                                            ElementReference interestingRef) {
    if (graphic == null || interestingRef == null) {
      return;
    }
    Map<IlvGraphic, ElementReference> graphics = m_interests.get(interestingRef);
    if (graphics == null) {
      graphics = new LinkedHashMap<IlvGraphic, ElementReference>();
      m_interests.put(interestingRef, graphics);
    }
    graphics.put(graphic, graphicRef);
  }

  /** The graphics interested in the reference that still show what they showed then. */
  public synchronized Collection<IlvGraphic> getInterestedGraphics(ElementReference ref) {
    List<IlvGraphic> result = new ArrayList<IlvGraphic>();
    Map<IlvGraphic, ElementReference> graphics = m_interests.get(ref);
    if (graphics != null) {
      for (Iterator<Map.Entry<IlvGraphic, ElementReference>> it = graphics.entrySet().iterator(); it.hasNext(); ) {
        Map.Entry<IlvGraphic, ElementReference> entry = it.next();
        ElementReference now = ElementReferenceManager.getElementReference(entry.getKey());
        if (now == null || !now.equals(entry.getValue())) {
          it.remove();
        } else {
          result.add(entry.getKey());
        }
      }
    }
    return result;
  }
}
