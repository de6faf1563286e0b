/*
 * Stand-in for JDeveloper's oracle.ide.util.GuidGen, which cannot be had here.
 */
package oracle.ide.util;

public class GuidGen {
}
