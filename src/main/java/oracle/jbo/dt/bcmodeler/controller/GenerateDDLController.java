/*
 * Runs DDL generation on a batch of diagram graphics from a menu. It hands both the enablement
 * test and the action to GenerateDDLHandler, using the group type fixed at construction.
 */
package oracle.jbo.dt.bcmodeler.controller;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.controller.core.ControllerType;

public class GenerateDDLController extends BatchSelectionController<GenerateDDLHandler> {
  private final GraphicGrouper.GroupType m_group;

  public GenerateDDLController(ControllerType controllerType, GraphicGrouper.GroupType group) {
    super(controllerType, GenerateDDLHandler.class);
    m_group = group;
  }

  protected boolean isAvailable(Context context, GraphicGrouper grouper) {
    // With the ALL group the command stays available without the superclass selection check; any
    // other group falls back to that check.
    return (GraphicGrouper.GroupType.ALL == m_group) || super.isAvailable(context, grouper);
  }

  protected boolean canHandleImpl(Context context, GraphicGrouper grouper, GenerateDDLHandler handler) {
    return handler.canGenerate(grouper, m_group);
  }

  protected void handleImpl(Context context, GraphicGrouper grouper, GenerateDDLHandler handler) {
    handler.generate(context, grouper, m_group);
  }
}
