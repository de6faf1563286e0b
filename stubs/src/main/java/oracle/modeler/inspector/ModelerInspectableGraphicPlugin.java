/*
 * Stand-in for JDeveloper's oracle.modeler.inspector.ModelerInspectableGraphicPlugin, which cannot be had here.
 */
package oracle.modeler.inspector;

public class ModelerInspectableGraphicPlugin {
}
