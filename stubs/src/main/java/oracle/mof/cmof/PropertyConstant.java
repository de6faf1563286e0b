/*
 * Stand-in for JDeveloper's oracle.mof.cmof.PropertyConstant, which cannot be had here.
 */
package oracle.mof.cmof;

public class PropertyConstant<A, B, C> {
}
