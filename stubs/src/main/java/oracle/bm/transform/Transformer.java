/*
 * Stand-in for JDeveloper's oracle.bm.transform.Transformer: a transform that the host offers for
 * the selected model objects and runs into a diagram of its type.
 */
package oracle.bm.transform;

import oracle.bm.util.progress.ProgressMonitor;
import oracle.ide.Context;
import oracle.ide.model.TechId;

public interface Transformer {
  String getTitle();

  String getDescription();

  String getDiagramType();

  TechId[] getTechIds();

  boolean canTransform(Context context, Object object);

  TransformationResult transform(ProgressMonitor monitor, Context context, TransformType type, Object[] objects)
    throws TransformationException;
}
