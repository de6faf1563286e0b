/*
 * Stand-in for JDeveloper's oracle.jbo.dt.dependency.xdf.ObjectDeclaration, which cannot be had here.
 */
package oracle.jbo.dt.dependency.xdf;

public class ObjectDeclaration {
}
