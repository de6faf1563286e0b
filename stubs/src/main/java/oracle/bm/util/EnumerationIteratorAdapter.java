/*
 * Stand-in for JDeveloper's oracle.bm.util.EnumerationIteratorAdapter: an Enumeration over an
 * Iterator.
 */
package oracle.bm.util;

import java.util.Enumeration;
import java.util.Iterator;

public class EnumerationIteratorAdapter<E> implements Enumeration<E> {
  private final Iterator<E> m_iterator;

  public EnumerationIteratorAdapter(Iterator<E> iterator) {
    m_iterator = iterator;
  }

  public boolean hasMoreElements() {
    return m_iterator.hasNext();
  }

  public E nextElement() {
    return m_iterator.next();
  }
}
