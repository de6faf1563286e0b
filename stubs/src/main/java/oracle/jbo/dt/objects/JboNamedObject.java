/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboNamedObject, which cannot be had here.
 */
package oracle.jbo.dt.objects;

public class JboNamedObject {
}
