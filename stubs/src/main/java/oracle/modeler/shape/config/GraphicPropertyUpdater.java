/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.GraphicPropertyUpdater: a node config's
 * extension that brings the parts of a graphic (shown or hidden) in line with its preferences;
 * the mediator calls it before updating the graphic.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

public interface GraphicPropertyUpdater {
  void updateGraphic(IlvGraphic graphic);
}
