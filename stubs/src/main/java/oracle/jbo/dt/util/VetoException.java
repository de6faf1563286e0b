/*
 * Stand-in for JDeveloper's oracle.jbo.dt.util.VetoException, which cannot be had here.
 */
package oracle.jbo.dt.util;

public class VetoException {
}
