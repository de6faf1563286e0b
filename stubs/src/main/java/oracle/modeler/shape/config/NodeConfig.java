/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.NodeConfig, which cannot be had here.
 */
package oracle.modeler.shape.config;

public class NodeConfig {
}
