/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.MediationEventKind: the kind of a mediation
 * event; semantic kinds tell of model changes, the others of diagram changes. Kinds are compared
 * by identity.
 */
package oracle.modeler.mediation;

public class MediationEventKind {
  private final String m_name;
  private final boolean m_semantic;

  /** A kind of diagram (not model) change. */
  public MediationEventKind(String name) {
    this(name, false);
  }

  public MediationEventKind(String name, boolean semantic) {
    m_name = name;
    m_semantic = semantic;
  }

  public boolean isSemantic() {
    return m_semantic;
  }

  public String toString() {
    return m_name;
  }
}
