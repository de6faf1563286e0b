/*
 * Stand-in for JDeveloper's oracle.ide.Context, which cannot be had here.
 */
package oracle.ide;

public class Context {
}
