/*
 * Labels view-link-usage edges with the usage name and the names of the source and destination
 * view references it connects. It uses the same "AssociationItem.text" pattern as associations and
 * view links.
 */
package oracle.jbo.dt.bcmodeler.config.structure;

import oracle.ide.Context;
import oracle.jbo.dt.objects.JboViewLinkUsage;

public class ViewLinkUsageStructureDataCreator extends EdgeStructureDataCreator {
  public ViewLinkUsageStructureDataCreator() {
    super("AssociationItem.text");
  }

  @Override
  protected String getSourceLabel(Object element, Context ctx) {
    // The ends come from view references rather than link ends; other element types get empty
    // strings.
    if (element instanceof JboViewLinkUsage) {
      return ((JboViewLinkUsage)element).getSrcViewRef().getName();
    } else {
      return "";
    }
  }

  @Override
  protected String getDestinationLabel(Object element, Context ctx) {
    if (element instanceof JboViewLinkUsage) {
      return ((JboViewLinkUsage)element).getDstViewRef().getName();
    } else {
      return "";
    }
  }
}
