/*
 * Stand-in for JDeveloper's oracle.modeler.controller.delete.SemanticDeleteHandler: a config's
 * extension that deletes the elements of graphics from the model (not just from the diagram).
 */
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;

public interface SemanticDeleteHandler {
  boolean canSemanticDelete(GraphicGrouper grouper);

  /** Prepares the deletion of the graphics' elements; doIt() on the answer deletes them. */
  BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> deletions);
}
