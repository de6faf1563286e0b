/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboDomainAttr, which cannot be had here.
 */
package oracle.jbo.dt.objects;

public class JboDomainAttr {
}
