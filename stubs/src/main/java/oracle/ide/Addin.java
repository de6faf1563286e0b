/*
 * Stand-in for JDeveloper's oracle.ide.Addin, which cannot be had here.
 */
package oracle.ide;

public interface Addin {
}
