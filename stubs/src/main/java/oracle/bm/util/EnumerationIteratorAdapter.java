/*
 * Stand-in for JDeveloper's oracle.bm.util.EnumerationIteratorAdapter, which cannot be had here.
 */
package oracle.bm.util;

public class EnumerationIteratorAdapter {
}
