/*
 * Stand-in for JDeveloper's oracle.modeler.inspector.ModelerInspectableGraphicPlugin: the default
 * inspectable graphic plugin of modeler shapes; the property inspector is not shown here.
 */
package oracle.modeler.inspector;

import oracle.diagram.framework.inspector.InspectableGraphicPlugin;

public class ModelerInspectableGraphicPlugin implements InspectableGraphicPlugin {
}
