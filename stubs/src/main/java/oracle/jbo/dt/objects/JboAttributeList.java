/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboAttributeList, which cannot be had here.
 */
package oracle.jbo.dt.objects;

public class JboAttributeList {
}
