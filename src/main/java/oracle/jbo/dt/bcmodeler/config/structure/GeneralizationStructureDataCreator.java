/*
 * Labels inheritance edges. The "GeneralizationItem.text" pattern is filled with two arguments
 * only, the subclass name as {0} and the superclass name as {1}, both resolved from the
 * generalization in the given IDE context.
 */
package oracle.jbo.dt.bcmodeler.config.structure;

import oracle.ide.Context;
import oracle.jbo.dt.bcmodeler.ref.JboGeneralization;
import oracle.jbo.dt.objects.JboBaseObject;

public class GeneralizationStructureDataCreator extends EdgeStructureDataCreator {
  public GeneralizationStructureDataCreator() {
    super("GeneralizationItem.text");
  }

  @Override
  protected String getLabel(Object element, Context ctx) {
    // Unlike the base label, no edge name is passed, so the edge's own name never appears.
    return m_format.format(new Object[] { getSourceLabel(element, ctx), getDestinationLabel(element, ctx) });
  }

  @Override
  protected String getSourceLabel(Object element, Context ctx) {
    if (element instanceof JboGeneralization) {
      JboBaseObject subclass = ((JboGeneralization)element).getSubClass(ctx);
      return subclass != null ? subclass.getName() : null;
    } else {
      return "";
    }
  }

  @Override
  protected String getDestinationLabel(Object element, Context ctx) {
    if (element instanceof JboGeneralization) {
      // The superclass is looked up from the resolved subclass, so the subclass is fetched again
      // here before its parent is asked for.
      JboBaseObject child = ((JboGeneralization)element).getSubClass(ctx);
      JboBaseObject parent = ((JboGeneralization)element).getSuperClass(child);
      return parent != null ? parent.getName() : null;
    } else {
      return "";
    }
  }
}
