/*
 * Show-related handling for entities. A selected entity brings in its super- and subclass
 * hierarchy, every association from its master and detail lists, and the entity at the far end of
 * each one. A selected entity usage also adds the entity it uses. Subclass candidates are all
 * entities known to the entity's application.
 */
package oracle.jbo.dt.bcmodeler.controller;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;

public class EntityShowRelatedHandler extends BaseShowRelatedHandler {
  public EntityShowRelatedHandler() {
    super();
  }

  protected void addRelatedObjects(HashSet<Object> related, Object obj) {
    if (obj instanceof JboEntity) {
      super.addRelatedObjects(related, obj);

      // Add related associations
      final JboEntity eo = (JboEntity) obj;
      // Associations in the master list lead to the owning entity of their destination end, those
      // in the detail list to the owning entity of their source end.
      final List<JboAssociation> masters = eo.getMasterAssocsList();
      final List<JboAssociation> details = eo.getDetailAssocsList();

      if (masters != null) {
        for (JboAssociation assoc : masters) {
          final JboAssociationEnd end = assoc != null ? assoc.getDstEnd() : null;
          final JboEntity detail = end != null ? end.getOwningEntity() : null;

          // An association is added only together with a resolvable entity on its far end, so an
          // edge is never added without that node; null associations or ends are skipped.
          if (detail != null) {
            related.add(assoc);
            related.add(detail);
          }
        }
      }

      if (details != null) {
        for (JboAssociation assoc : details) {
          final JboAssociationEnd end = assoc != null ? assoc.getSrcEnd() : null;
          final JboEntity master = end != null ? end.getOwningEntity() : null;

          if (master != null) {
            related.add(assoc);
            related.add(master);
          }
        }
      }
    } else if (obj instanceof JboEntityUsage) {
      // For a usage, the base hierarchy logic runs on the usage object itself, then its entity is
      // added; no associations are collected for a usage.
      super.addRelatedObjects(related, obj);

      JboEntity eo = ((JboEntityUsage)obj).getEntity();
      if (eo != null) {
        related.add(eo);
      }
    }
  }

  @Override
  protected Collection<JboBaseObject> getSubclassCandidates(JboBaseObject obj) {
    JboApplication jboApp = obj != null ? obj.getApplication() : null;
    HashMap map = jboApp != null ? jboApp.getAllEntitiesMap() : null;

    // With no application or no entity map, an empty list means no subclasses are offered.
    return map != null ? map.values() : Collections.EMPTY_LIST;
  }
}
