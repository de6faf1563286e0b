/*
 * Stand-in for JDeveloper's oracle.diagram.framework.inspector.InspectableGraphicPlugin: the
 * plugin type under which a config keeps what the property inspector shows for its graphics.
 */
package oracle.diagram.framework.inspector;

public interface InspectableGraphicPlugin {
}
