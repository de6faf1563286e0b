/*
 * Stand-in for JDeveloper's oracle.diagram.framework.inspector.InspectableGraphicPlugin, which cannot be had here.
 */
package oracle.diagram.framework.inspector;

public class InspectableGraphicPlugin {
}
