/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboException, which cannot be had here.
 */
package oracle.jbo.dt.objects;

public class JboException {
}
