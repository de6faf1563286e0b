/*
 * Stand-in for JDeveloper's oracle.diagram.core.plugin.AbstractPlugin, which cannot be had here.
 */
package oracle.diagram.core.plugin;

public class AbstractPlugin {
}
