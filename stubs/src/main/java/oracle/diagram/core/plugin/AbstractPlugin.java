/*
 * Stand-in for JDeveloper's oracle.diagram.core.plugin.AbstractPlugin: base of diagram plugins.
 */
package oracle.diagram.core.plugin;

public abstract class AbstractPlugin {
}
