/*
 * Stand-in for JDeveloper's oracle.jbo.dt.dependency.xdf.UsageDeclaration, which cannot be had here.
 */
package oracle.jbo.dt.dependency.xdf;

public class UsageDeclaration {
}
