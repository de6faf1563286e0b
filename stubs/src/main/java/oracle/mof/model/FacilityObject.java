/*
 * Stand-in for JDeveloper's oracle.mof.model.FacilityObject: a model object that holds the values
 * set on its properties and hands them back; opposite ends and containers are kept in step.
 */
package oracle.mof.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.metamodel.MOFObject;

public class FacilityObject {
  private final Facility m_facility;
  private final DynamicClass m_metaClass;
  private final Map<CMOFProperty, Object> m_values = new HashMap<CMOFProperty, Object>();
  private FacilityObject m_container;

  FacilityObject(Facility facility, DynamicClass metaClass) {
    m_facility = facility;
    m_metaClass = metaClass;
  }

  public Facility getFacility() {
    return m_facility;
  }

  /** The value of a property: a ListSet when many-valued, else the value set or null. */
  public Object get(CMOFProperty property) {
    if (property == MOFObject.META_CLASS) {
      return m_metaClass;
    }
    if (property == MOFObject.CONTAINER) {
      return m_container;
    }
    if (property.isMultivalued()) {
      return list(property);
    }
    return m_values.get(property);
  }

  /** Sets a single-valued property. */
  public void set(CMOFProperty property, Object value) {
    if (property.isMultivalued() || property == MOFObject.META_CLASS || property == MOFObject.CONTAINER) {
      throw new IllegalArgumentException("Cannot set " + property);
    }
    Object old = m_values.put(property, value);
    if (old != value) {
      unlinked(property, old);
      linked(property, value);
    }
  }

  /** Adds a value to a many-valued property. */
  @SuppressWarnings("unchecked")
  public void add(CMOFProperty property, Object value) {
    ((List<Object>) get(property)).add(value);
  }

  @SuppressWarnings("unchecked")
  private ListSet<Object> list(CMOFProperty property) {
    ListSet<Object> list = (ListSet<Object>) m_values.get(property);
    if (list == null) {
      list = new ListSet<Object>(this, property);
      m_values.put(property, list);
    }
    return list;
  }

  void linked(CMOFProperty property, Object value) {
    if (value instanceof FacilityObject) {
      FacilityObject other = (FacilityObject) value;
      if (property.isComposite()) {
        other.m_container = this;
      }
      CMOFProperty opposite = property.getOpposite();
      if (opposite != null) {
        other.attach(opposite, this);
        if (opposite.isComposite()) {
          m_container = other;
        }
      }
    }
  }

  void unlinked(CMOFProperty property, Object value) {
    if (value instanceof FacilityObject) {
      FacilityObject other = (FacilityObject) value;
      if (property.isComposite() && other.m_container == this) {
        other.m_container = null;
      }
      CMOFProperty opposite = property.getOpposite();
      if (opposite != null) {
        other.detach(opposite, this);
        if (opposite.isComposite() && m_container == other) {
          m_container = null;
        }
      }
    }
  }

  private void attach(CMOFProperty property, FacilityObject other) {
    if (property.isMultivalued()) {
      list(property).addRaw(other);
    }
    else {
      Object old = m_values.put(property, other);
      if (old != other && old instanceof FacilityObject) {
        ((FacilityObject) old).detach(property.getOpposite(), this);
      }
    }
  }

  private void detach(CMOFProperty property, FacilityObject other) {
    if (property.isMultivalued()) {
      list(property).removeRaw(other);
    }
    else if (m_values.get(property) == other) {
      m_values.remove(property);
    }
  }
}
