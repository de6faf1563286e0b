/*
 * Stand-in for JDeveloper's oracle.mof.model.ListSet: the ordered, duplicate-free value of a
 * many-valued property; adding or removing keeps opposite ends and containers in step.
 */
package oracle.mof.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import oracle.mof.cmof.CMOFProperty;

public class ListSet<E> extends AbstractList<E> {
  private final FacilityObject m_owner;
  private final CMOFProperty m_property;
  private final List<E> m_items = new ArrayList<E>();

  ListSet(FacilityObject owner, CMOFProperty property) {
    m_owner = owner;
    m_property = property;
  }

  public E get(int index) {
    return m_items.get(index);
  }

  public int size() {
    return m_items.size();
  }

  public boolean add(E item) {
    if (m_items.contains(item)) {
      return false;
    }
    add(m_items.size(), item);
    return true;
  }

  public void add(int index, E item) {
    if (!m_items.contains(item)) {
      m_items.add(index, item);
      m_owner.linked(m_property, item);
    }
  }

  public E remove(int index) {
    E item = m_items.remove(index);
    m_owner.unlinked(m_property, item);
    return item;
  }

  void addRaw(E item) {
    if (!m_items.contains(item)) {
      m_items.add(item);
    }
  }

  void removeRaw(Object item) {
    m_items.remove(item);
  }
}
