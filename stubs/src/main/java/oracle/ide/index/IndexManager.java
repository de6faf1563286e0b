/*
 * Stand-in for JDeveloper's oracle.ide.index.IndexManager, which cannot be had here.
 */
package oracle.ide.index;

public class IndexManager {
}
