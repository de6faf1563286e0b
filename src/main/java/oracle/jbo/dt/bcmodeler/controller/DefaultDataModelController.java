/*
 * Enables and runs the default data model action on diagram graphics. Both the enablement check
 * and the work go to a DefaultDataModelHandler, which reads the graphic group chosen at
 * construction.
 */
package oracle.jbo.dt.bcmodeler.controller;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.controller.core.ControllerType;

public class DefaultDataModelController
  extends BatchSelectionController<DefaultDataModelHandler> {

  /**
   * The group the handler reads; ALL also changes availability.
   */
  private final GraphicGrouper.GroupType m_group;

  public DefaultDataModelController(final ControllerType controllerType,
                                    GraphicGrouper.GroupType group) {
    super(controllerType, DefaultDataModelHandler.class);
    m_group = group;
  }

  @Override
  protected boolean isAvailable(final Context context,
                                final GraphicGrouper grouper) {
    // With the ALL group the action is available whether or not the superclass's batch selection
    // check passes.
    return GraphicGrouper.GroupType.ALL == m_group ||
           super.isAvailable(context, grouper);
  }

  @Override
  protected boolean canHandleImpl(final Context context,
                                  final GraphicGrouper grouper,
                                  final DefaultDataModelHandler handler) {
    // Enabled only when the handler has at least one graphic in the configured group.
    return handler.canGenerate(grouper, m_group);
  }

  @Override
  protected void handleImpl(final Context context,
                            final GraphicGrouper grouper,
                            final DefaultDataModelHandler handler) {
    handler.generate(context, grouper, m_group);
  }
}
