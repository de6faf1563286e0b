/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.MediationEvent: a mediation event about some
 * element references and/or graphics; the MediationManager hands it to the mediators of the
 * graphics concerned.
 */
package oracle.modeler.mediation;

import ilog.views.IlvGraphic;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.modeler.ref.ElementReference;

public class MediationEvent extends SimpleMediationEvent {
  private final Set<ElementReference> m_refs;
  private final Set<IlvGraphic> m_graphics;

  public MediationEvent(Object sourceEvent, MediationEventKind kind, Set<ElementReference> refs,
                        Set<IlvGraphic> graphics) {
    super(sourceEvent, kind);
    m_refs = refs != null ? new LinkedHashSet<ElementReference>(refs)
                          : Collections.<ElementReference>emptySet();
    m_graphics = graphics != null ? new LinkedHashSet<IlvGraphic>(graphics)
                                  : Collections.<IlvGraphic>emptySet();
  }

  public Set<ElementReference> getElementReferences() {
    return Collections.unmodifiableSet(m_refs);
  }

  public Set<IlvGraphic> getGraphics() {
    return Collections.unmodifiableSet(m_graphics);
  }
}
