/*
 * Stand-in for JDeveloper's oracle.javatools.util.BundleLoader: loads resource bundles (the add-in's ListResourceBundles).
 */
package oracle.javatools.util;

import java.util.Locale;
import java.util.ResourceBundle;

public class BundleLoader {
  public static ResourceBundle getBundle(String name) {
    return getBundle(name, BundleLoader.class.getClassLoader());
  }

  public static ResourceBundle getBundle(String name, ClassLoader loader) {
    return ResourceBundle.getBundle(name, Locale.getDefault(), loader);
  }
}
