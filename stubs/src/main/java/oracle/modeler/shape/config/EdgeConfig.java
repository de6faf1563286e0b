/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.EdgeConfig, which cannot be had here.
 */
package oracle.modeler.shape.config;

public class EdgeConfig {
}
