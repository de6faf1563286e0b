/*
 * Stand-in for JDeveloper's oracle.modeler.config.GraphicGrouper, which cannot be had here.
 */
package oracle.modeler.config;

public class GraphicGrouper {
}
