/*
 * Stand-in for JDeveloper's oracle.ide.index.Index, which cannot be had here.
 */
package oracle.ide.index;

public class Index {
}
