/*
 * Stand-in for JDeveloper's oracle.jdeveloper.refactoring.util.MakeWritableHelper, which cannot be had here.
 */
package oracle.jdeveloper.refactoring.util;

public class MakeWritableHelper {
}
