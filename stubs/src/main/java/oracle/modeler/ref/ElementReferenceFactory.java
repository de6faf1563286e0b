/*
 * Stand-in for JDeveloper's oracle.modeler.ref.ElementReferenceFactory: routes ids ("BM:...") to
 * the creator registered for their domain ("BM") and elements to the registered creators in turn.
 * Creators are registered once for all diagrams (from the manifest by the host's start).
 */
package oracle.modeler.ref;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ElementReferenceFactory {
  private static final Map<String, ElementReferenceCreator> CREATORS =
    new LinkedHashMap<String, ElementReferenceCreator>();

  public static void registerCreator(String domain, ElementReferenceCreator creator) {
    synchronized (CREATORS) {
      CREATORS.put(domain, creator);
    }
  }

  public static ElementReferenceCreator getCreator(String domain) {
    synchronized (CREATORS) {
      return CREATORS.get(domain);
    }
  }

  public ElementReference createFromId(String id) {
    int colon = id != null ? id.indexOf(':') : -1;
    ElementReferenceCreator creator = colon > 0 ? getCreator(id.substring(0, colon)) : null;
    return creator != null ? creator.createFromId(id) : null;
  }

  public ElementReference createFromElement(Object element) {
    if (element == null) {
      return null;
    }
    List<ElementReferenceCreator> creators;
    synchronized (CREATORS) {
      creators = new ArrayList<ElementReferenceCreator>(CREATORS.values());
    }
    for (ElementReferenceCreator creator : creators) {
      ElementReference ref = creator.createFromElement(element);
      if (ref != null) {
        return ref;
      }
    }
    return null;
  }
}
