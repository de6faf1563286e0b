/*
 * Stand-in for JDeveloper's oracle.javatools.util.ArrayIterator: iterates over an array (none when null).
 */
package oracle.javatools.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator<T> implements Iterator<T> {
  private final T[] array;
  private int next;

  public ArrayIterator(T[] array) {
    this.array = array;
  }

  public boolean hasNext() {
    return array != null && next < array.length;
  }

  public T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return array[next++];
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }
}
