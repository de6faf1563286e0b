/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboAppModule: an application module with its data model: view
 * object instances, view link instances and nested application module instances. Removing an instance tells
 * the instance's change listeners.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

public class JboAppModule extends JboBaseObject {
  private final ArrayList<JboViewReference> viewReferences = new ArrayList<JboViewReference>();
  private final ArrayList<JboViewLinkUsage> viewLinkUsages = new ArrayList<JboViewLinkUsage>();
  private final ArrayList<JboAppModuleReference> modules = new ArrayList<JboAppModuleReference>();

  public JboAppModule() {
  }

  public static String getDefaultNameSuffix(JboApplication app) {
    return defaultNameSuffix(JboAppModule.class);
  }

  public void addViewReference(JboViewReference ref) {
    ref.setObjectOwner(this);
    if (!viewReferences.contains(ref)) {
      viewReferences.add(ref);
    }
    setDirty(true);
  }

  public void removeViewReference(JboViewReference ref) {
    if (viewReferences.remove(ref)) {
      setDirty(true);
      ref.fireObjectRemoved();
    }
  }

  public ArrayList getViewReferenceList() {
    return viewReferences;
  }

  public void addViewLink(JboViewLinkUsage usage) {
    usage.setObjectOwner(this);
    if (!viewLinkUsages.contains(usage)) {
      viewLinkUsages.add(usage);
    }
    setDirty(true);
  }

  public void removeViewLink(JboViewLinkUsage usage) {
    if (viewLinkUsages.remove(usage)) {
      setDirty(true);
      usage.fireObjectRemoved();
    }
  }

  public ArrayList getViewLinkUsageList() {
    return viewLinkUsages;
  }

  public JboViewLinkUsage[] getViewLinkUsages() {
    return viewLinkUsages.toArray(new JboViewLinkUsage[viewLinkUsages.size()]);
  }

  public void addNestedModule(JboAppModuleReference ref) {
    ref.setObjectOwner(this);
    if (!modules.contains(ref)) {
      modules.add(ref);
    }
    setDirty(true);
  }

  public void removeNestedModule(JboAppModuleReference ref) {
    if (modules.remove(ref)) {
      setDirty(true);
      ref.fireObjectRemoved();
    }
  }

  public ArrayList getModuleList() {
    return modules;
  }

  public List<JboNamedObject> getContainedObjects() {
    List<JboNamedObject> list = new ArrayList<JboNamedObject>();
    list.addAll(viewReferences);
    list.addAll(viewLinkUsages);
    list.addAll(modules);
    return list;
  }
}
