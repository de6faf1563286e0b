/*
 * Stand-in for JDeveloper's oracle.mof.cmof.CMOFProperty, which cannot be had here.
 */
package oracle.mof.cmof;

public class CMOFProperty {
}
