/*
 * Stand-in for JDeveloper's oracle.mof.cmof.DynamicClass: a metaclass with its super classes, its
 * attributes and the association ends that reach it, answering type and feature questions.
 */
package oracle.mof.cmof;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class DynamicClass {
  private final String m_name;
  private final List<DynamicClass> m_supers;
  private final List<CMOFProperty> m_attributes;
  private final List<CMOFProperty> m_ends;

  public DynamicClass(String name, DynamicClass[] supers, CMOFProperty[] attributes, CMOFProperty[] ends) {
    m_name = name;
    m_supers = Arrays.asList(supers);
    m_attributes = Arrays.asList(attributes);
    m_ends = Arrays.asList(ends);
  }

  /** True when this metaclass is the given one or inherits from it. */
  public boolean isTypeOf(DynamicClass type) {
    if (type == this) {
      return true;
    }
    for (DynamicClass sup : m_supers) {
      if (sup.isTypeOf(type)) {
        return true;
      }
    }
    return false;
  }

  /** True when the property is an attribute of this metaclass, own or inherited. */
  public boolean hasAttribute(CMOFProperty property) {
    if (m_attributes.contains(property)) {
      return true;
    }
    for (DynamicClass sup : m_supers) {
      if (sup.hasAttribute(property)) {
        return true;
      }
    }
    return false;
  }

  /** The association ends (not attributes) that reach this metaclass, own and inherited. */
  public Collection<CMOFProperty> getEnds() {
    List<CMOFProperty> ends = new ArrayList<CMOFProperty>(m_ends);
    for (DynamicClass sup : m_supers) {
      ends.addAll(sup.getEnds());
    }
    return ends;
  }

  public String toString() {
    return m_name;
  }
}
