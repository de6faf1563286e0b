/*
 * Stand-in for JDeveloper's oracle.mof.cmof.CMOFProperty: a metamodel property (name, one or many
 * values, composite or not) and its opposite end, whose values the model keeps in step.
 */
package oracle.mof.cmof;

public class CMOFProperty {
  private final String m_name;
  private final boolean m_multivalued;
  private final boolean m_composite;
  private CMOFProperty m_opposite;

  public CMOFProperty(String name, boolean multivalued, boolean composite) {
    m_name = name;
    m_multivalued = multivalued;
    m_composite = composite;
  }

  /** Creates a property paired with the given opposite end. */
  public CMOFProperty(String name, boolean multivalued, boolean composite, CMOFProperty opposite) {
    this(name, multivalued, composite);
    m_opposite = opposite;
    opposite.m_opposite = this;
  }

  public boolean isMultivalued() {
    return m_multivalued;
  }

  /** A composite property owns its values: they get the owner as their container. */
  public boolean isComposite() {
    return m_composite;
  }

  public CMOFProperty getOpposite() {
    return m_opposite;
  }

  public String toString() {
    return m_name;
  }
}
