/*
 * Builds structure-pane labels for association edges by filling the shared message pattern loaded
 * under "AssociationItem.text" with the association's name and the names of its source and
 * destination ends.
 */
package oracle.jbo.dt.bcmodeler.config.structure;

import oracle.ide.Context;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboNamedObject;

public class AssociationStructureDataCreator extends EdgeStructureDataCreator {
  public AssociationStructureDataCreator() {
    super("AssociationItem.text");
  }

  @Override
  protected String getSourceLabel(Object element, Context ctx) {
    // Any element that is not an association gets an empty end label, so the pattern can still be
    // filled.
    if (element instanceof JboAssociation) {
      return ((JboAssociation)element).getSrcEnd().getName();
    } else {
      return "";
    }
  }

  @Override
  protected String getDestinationLabel(Object element, Context ctx) {
    if (element instanceof JboAssociation) {
      return ((JboAssociation)element).getDstEnd().getName();
    } else {
      return "";
    }
  }

  @Override
  protected String getLabel(Object element, Context ctx) {
    // The cast requires a named object; MessageFormat sees the association name as {0}, the source
    // end as {1} and the destination end as {2}.
    return m_format.format(new Object[] { ((JboNamedObject) element).getName(),
                                          getSourceLabel(element, ctx), getDestinationLabel(element, ctx) });
  }
}
