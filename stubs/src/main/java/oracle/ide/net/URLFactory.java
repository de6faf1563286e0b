/*
 * Stand-in for JDeveloper's oracle.ide.net.URLFactory: makes URLs (no file system is touched).
 */
package oracle.ide.net;

import java.net.MalformedURLException;
import java.net.URL;

public class URLFactory {
  public static URL newURL(URL base, String relative) {
    try {
      return base != null ? new URL(base, relative) : new URL(relative);
    } catch (MalformedURLException e) {
      return null;
    }
  }

  public static URL newFileURL(String path) {
    try {
      return new URL("file", "", path.replace('\\', '/'));
    } catch (MalformedURLException e) {
      return null;
    }
  }
}
