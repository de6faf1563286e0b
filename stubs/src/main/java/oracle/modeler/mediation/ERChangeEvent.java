/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.ERChangeEvent: tells that graphics showing
 * the old references are to show the new ones (old -> new); the MediationManager relinks them.
 */
package oracle.modeler.mediation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.modeler.ref.ElementReference;

public class ERChangeEvent extends MediationEvent {
  private final Map<ElementReference, ElementReference> m_mapping;

  public ERChangeEvent(Object sourceEvent, Map<ElementReference, ElementReference> mapping) {
    super(sourceEvent, MediationManager.SEMANTIC_ER_CHANGE, mapping.keySet(), null);
    m_mapping = new LinkedHashMap<ElementReference, ElementReference>(mapping);
  }

  public Map<ElementReference, ElementReference> getMapping() {
    return Collections.unmodifiableMap(m_mapping);
  }
}
