/*
 * Stand-in for JDeveloper's oracle.mof.cmof.DynamicClass, which cannot be had here.
 */
package oracle.mof.cmof;

public class DynamicClass {
}
