/*
 * Stand-in for JDeveloper's oracle.jbo.dt.dependency.java.JboBaseObjectType, which cannot be had here.
 */
package oracle.jbo.dt.dependency.java;

public class JboBaseObjectType {
}
