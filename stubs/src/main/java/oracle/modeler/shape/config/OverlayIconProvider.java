/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.OverlayIconProvider, which cannot be had here.
 */
package oracle.modeler.shape.config;

public interface OverlayIconProvider {
}
