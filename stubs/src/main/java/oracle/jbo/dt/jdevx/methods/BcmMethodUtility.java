/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.methods.BcmMethodUtility, which cannot be had here.
 */
package oracle.jbo.dt.jdevx.methods;

public class BcmMethodUtility {
}
