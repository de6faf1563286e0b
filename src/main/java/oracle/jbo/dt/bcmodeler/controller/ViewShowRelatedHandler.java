/*
 * Collects what "show related" brings in for view objects and view references, on top of what the
 * base handler adds. For a view, each link listed as master gives the link and its detail view,
 * and each link listed as detail gives the link and its master view. For a reference, the
 * referenced view is added. Subclass candidates are all views of the object's application.
 */
package oracle.jbo.dt.bcmodeler.controller;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.objects.JboViewReference;

public class ViewShowRelatedHandler extends BaseShowRelatedHandler {
  public ViewShowRelatedHandler() {
    super();
  }

  protected void addRelatedObjects(HashSet<Object> related, Object obj) {
    // Any other kind of object adds nothing, not even the base handler's related objects.
    if (obj instanceof JboView) {
      super.addRelatedObjects(related, obj);

      // Add related view links
      final JboView vo = (JboView) obj;
      final JboViewLink[] masters = vo.getMasterAssocs();
      final JboViewLink[] details = vo.getDetailAssocs();

      if (masters != null) {
        for (JboViewLink link : masters) {
          // The destination end of a master link belongs to the detail view; a link whose end or
          // owning view is missing is left out entirely, link included.
          final JboViewLinkEnd end = link != null ? link.getDstEnd() : null;
          final JboView detail = end != null ? end.getOwningView() : null;

          if (detail != null) {
            related.add(link);
            related.add(detail);
          }
        }
      }

      if (details != null) {
        for (JboViewLink link : details) {
          // Likewise the source end of a detail link belongs to the master view.
          final JboViewLinkEnd end = link != null ? link.getSrcEnd() : null;
          final JboView master = end != null ? end.getOwningView() : null;

          if (master != null) {
            related.add(link);
            related.add(master);
          }
        }
      }
    } else if (obj instanceof JboViewReference) {
      super.addRelatedObjects(related, obj);

      JboView vo = ((JboViewReference)obj).getReferencedObject();
      if (vo != null) {
        related.add(vo);
      }
    }
  }

  @Override
  protected Collection<JboBaseObject> getSubclassCandidates(JboBaseObject obj) {
    JboApplication jboApp = obj != null ? obj.getApplication() : null;
    HashMap map = jboApp != null ? jboApp.getAllViewsMap() : null;

    // With no application or no views map the result is an empty list; otherwise it is the values
    // view of the application's map.
    return map != null ? map.values() : Collections.EMPTY_LIST;
  }
}
