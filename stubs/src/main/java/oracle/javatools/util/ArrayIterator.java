/*
 * Stand-in for JDeveloper's oracle.javatools.util.ArrayIterator, which cannot be had here.
 */
package oracle.javatools.util;

public class ArrayIterator {
}
