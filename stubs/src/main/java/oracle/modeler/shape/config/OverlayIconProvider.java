/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.OverlayIconProvider: a node config's
 * extension giving the icon shown in the header of its nodes.
 */
package oracle.modeler.shape.config;

import java.net.URL;

public interface OverlayIconProvider {
  URL getOverlayIcon();
}
