/*
 * Stand-in for JDeveloper's oracle.modeler.controller.ShowRelatedHandler: a config's extension
 * that adds the elements related to the selected ones to the diagram.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.util.Set;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

public interface ShowRelatedHandler {
  boolean canShowRelated(Context context, GraphicGrouper grouper);

  /** Adds the related elements at the location; answers their graphics. */
  Set<IlvGraphic> showRelated(Context context, GraphicGrouper grouper, IlvPoint location);
}
