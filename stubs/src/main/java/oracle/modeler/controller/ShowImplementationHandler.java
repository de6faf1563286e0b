/*
 * Stand-in for JDeveloper's oracle.modeler.controller.ShowImplementationHandler: a config's
 * extension that opens the implementation (source files) of the selected elements.
 */
package oracle.modeler.controller;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

public interface ShowImplementationHandler {
  boolean canShowImplementation(Context context, GraphicGrouper grouper);

  void showImplementation(Context context, GraphicGrouper grouper);
}
