/*
 * Stand-in for JDeveloper's oracle.ide.Ide, which cannot be had here.
 */
package oracle.ide;

public class Ide {
}
