/*
 * Stand-in for JDeveloper's oracle.modeler.controller.presentation.ViewAsHandler: a node config's
 * extension that changes the presentation of its graphics (e.g. expanded as a container).
 */
package oracle.modeler.controller.presentation;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.Presentation;

public interface ViewAsHandler {
  void viewAs(ModelerContext context, IlvGraphic graphic, Presentation presentation);
}
