/*
 * Stand-in for JDeveloper's oracle.modeler.controller.delete.DefaultSemanticDeleteHandler: can
 * delete any selected shapes it handles; by default their deletion only takes the graphics out of
 * the diagram.
 */
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.dif.ModelerGraphicBridge;

public class DefaultSemanticDeleteHandler implements SemanticDeleteHandler {
  public boolean canSemanticDelete(GraphicGrouper grouper) {
    return grouper != null &&
      (!grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION).isEmpty() ||
       !grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION).isEmpty());
  }

  public BatchHandler batchSemanticDelete(final ModelerContext context, Collection<IlvGraphic> deletions) {
    final Collection<IlvGraphic> graphics = new ArrayList<IlvGraphic>(deletions);
    return new BatchHandler() {
      public Collection<? extends SelectedObject<?>> getSelectedObjects() {
        return new ArrayList<SelectedObject<?>>();
      }

      public Collection<ActionException> doIt() {
        context.getExtension(ModelerGraphicBridge.class).removeGraphics(graphics);
        return new ArrayList<ActionException>();
      }
    };
  }
}
