/*
 * Stand-in for JDeveloper's oracle.javatools.util.BundleLoader, which cannot be had here.
 */
package oracle.javatools.util;

public class BundleLoader {
}
