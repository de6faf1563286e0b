/*
 * Stand-in for JDeveloper's oracle.ide.IdeListener, which cannot be had here.
 */
package oracle.ide;

public interface IdeListener {
}
