/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.SimpleMediationEvent: an event of some kind
 * posted to a diagram's MediationManager, with the event that caused it (if any).
 */
package oracle.modeler.mediation;

public class SimpleMediationEvent {
  private final Object m_sourceEvent;
  private final MediationEventKind m_kind;

  public SimpleMediationEvent(Object sourceEvent, MediationEventKind kind) {
    m_sourceEvent = sourceEvent;
    m_kind = kind;
  }

  public Object getSourceEvent() {
    return m_sourceEvent;
  }

  public MediationEventKind getKind() {
    return m_kind;
  }

  public String toString() {
    return getClass().getSimpleName() + "[" + m_kind + "]";
  }
}
