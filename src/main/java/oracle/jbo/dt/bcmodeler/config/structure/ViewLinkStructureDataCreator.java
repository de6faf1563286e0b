/*
 * Labels view-link edges with the link name and the names of its source and destination ends. It
 * reuses the association pattern and the base class's three-argument getLabel.
 */
package oracle.jbo.dt.bcmodeler.config.structure;

import oracle.ide.Context;
import oracle.jbo.dt.objects.JboViewLink;

public class ViewLinkStructureDataCreator extends EdgeStructureDataCreator {
  public ViewLinkStructureDataCreator() {
    super("AssociationItem.text");
  }

  @Override
  protected String getSourceLabel(Object element, Context ctx) {
    // Any other element type gets empty end labels.
    if (element instanceof JboViewLink) {
      return ((JboViewLink)element).getSrcEnd().getName();
    } else {
      return "";
    }
  }

  @Override
  protected String getDestinationLabel(Object element, Context ctx) {
    if (element instanceof JboViewLink) {
      return ((JboViewLink)element).getDstEnd().getName();
    } else {
      return "";
    }
  }
}
