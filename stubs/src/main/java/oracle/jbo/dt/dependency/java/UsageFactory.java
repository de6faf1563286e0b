/*
 * Stand-in for JDeveloper's oracle.jbo.dt.dependency.java.UsageFactory, which cannot be had here.
 */
package oracle.jbo.dt.dependency.java;

public interface UsageFactory {
}
