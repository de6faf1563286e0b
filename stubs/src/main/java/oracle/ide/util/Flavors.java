/*
 * Stand-in for JDeveloper's oracle.ide.util.Flavors, which cannot be had here.
 */
package oracle.ide.util;

public class Flavors {
}
