/*
 * Stand-in for JDeveloper's oracle.ide.model.Locatable: something with a URL.
 */
package oracle.ide.model;

import java.net.URL;

public interface Locatable {
  URL getURL();
}
