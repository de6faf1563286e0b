/*
 * Show-related handling for application modules. A selected module gets its super- and subclass
 * hierarchy added, and a selected module reference also brings in the module it points to.
 * Subclass candidates are all objects the application files under type "AppModule".
 */
package oracle.jbo.dt.bcmodeler.controller;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;

public class AppModuleShowRelatedHandler extends BaseShowRelatedHandler {
  public AppModuleShowRelatedHandler() {
    super();
  }

  protected void addRelatedObjects(HashSet<Object> related, Object obj) {
    if (obj instanceof JboAppModule) {
      super.addRelatedObjects(related, obj);
    } else if (obj instanceof JboAppModuleReference) {
      super.addRelatedObjects(related, obj);

      JboAppModule am = ((JboAppModuleReference)obj).getAppModule();
      if (am != null) {
        related.add(am);
      }
    }
  }

  @Override
  protected Collection<JboBaseObject> getSubclassCandidates(JboBaseObject obj) {
    JboApplication jboApp = obj != null ? obj.getApplication() : null;
    HashMap map = jboApp != null ? jboApp.getAllTypedObjectsMap("AppModule") :
    null;
    // With no application or no map, an empty list means no subclasses are offered.
    return map != null ? map.values() : Collections.EMPTY_LIST;
  }
}
