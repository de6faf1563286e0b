/*
 * Stand-in for JDeveloper's oracle.modeler.accessibility.GraphicDescriptorCreator: a config's
 * extension giving the accessible description of its graphics.
 */
package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;

public interface GraphicDescriptorCreator {
  String getDescription(IlvGraphic graphic);
}
