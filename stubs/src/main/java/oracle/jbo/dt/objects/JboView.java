/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboView: a view object with its entity usages, its view
 * attributes, an expert (SQL) mode and the view link ends inserted into it (master and detail view links).
 * Removing an entity usage tells the usage's change listeners.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

public class JboView extends JboObject {
  private final ArrayList<JboEntityUsage> usages = new ArrayList<JboEntityUsage>();
  private final ArrayList<JboViewLinkEnd> linkEnds = new ArrayList<JboViewLinkEnd>();
  private boolean expertMode;

  public JboView() {
  }

  public static String getDefaultNameSuffix(JboApplication app) {
    return defaultNameSuffix(JboView.class);
  }

  public boolean isExpertMode() {
    return expertMode;
  }

  public void setExpertMode(boolean expertMode) {
    this.expertMode = expertMode;
  }

  // Entity usages

  public void addUsage(JboEntityUsage usage, int index) {
    usage.setObjectOwner(this);
    usages.remove(usage);
    usages.add(index >= 0 && index <= usages.size() ? index : usages.size(), usage);
    setDirty(true);
  }

  public void removeUsage(JboEntityUsage usage) {
    if (usages.remove(usage)) {
      setDirty(true);
      usage.fireObjectRemoved();
    }
  }

  public JboEntityUsage[] getUsages() {
    return usages.toArray(new JboEntityUsage[usages.size()]);
  }

  public ArrayList getUsagesList() {
    return new ArrayList<JboEntityUsage>(usages);
  }

  // Associations of the usages' entities in which an entity is the source (or the destination) end;
  // null for a view without entity usages (a query-only view).
  public ArrayList getEntityAssocsList(boolean source) {
    if (usages.isEmpty()) {
      return null;
    }
    ArrayList<JboAssociation> list = new ArrayList<JboAssociation>();
    for (JboEntityUsage u : usages) {
      JboEntity eo = u.getEntity();
      if (eo != null) {
        for (Object a : source ? eo.getMasterAssocsList() : eo.getDetailAssocsList()) {
          if (!list.contains(a)) {
            list.add((JboAssociation)a);
          }
        }
      }
    }
    return list;
  }

  // Attributes

  public void addAttribute(JboViewAttr attr, int index, JboEntityUsage usage) {
    addAttribute(attr, index, usage, getAttributesList());
  }

  // Puts the attribute into the given list of this view's attributes (and into the view's own list).
  public void addAttribute(JboViewAttr attr, int index, JboEntityUsage usage, ArrayList attrs) {
    attr.setObjectOwner(this);
    if (usage != null) {
      attr.setOwningUsage(usage);
    }
    JboAttributeList own = getAttributesList();
    ArrayList target = attrs != null ? attrs : own;
    if (!target.contains(attr)) {
      target.add(index >= 0 && index <= target.size() ? index : target.size(), attr);
    }
    if (target != own && !own.contains(attr)) {
      own.add(attr);
    }
    setDirty(true);
  }

  // Renames the attribute (name + n) while another attribute of the list has its name.
  public static void ensureAttributeIsUnique(ArrayList attrs, JboViewAttr attr, JboView vo) {
    String base = attr.getName();
    String candidate = base;
    for (int i = 1; hasOther(attrs, attr, candidate) || (vo != null && hasOther(vo.getAttributesList(), attr, candidate)); i++) {
      candidate = base + i;
    }
    if (!candidate.equals(base)) {
      attr.setName(candidate);
    }
  }

  private static boolean hasOther(ArrayList attrs, JboViewAttr attr, String candidate) {
    for (Object o : attrs) {
      if (o != attr && candidate.equalsIgnoreCase(((JboNamedObject)o).getName())) {
        return true;
      }
    }
    return false;
  }

  // View links

  void addViewLinkEnd(JboViewLinkEnd end) {
    if (!linkEnds.contains(end)) {
      linkEnds.add(end);
    }
  }

  void removeViewLinkEnd(JboViewLinkEnd end) {
    linkEnds.remove(end);
  }

  // View links in which this view is the master (source end).
  public JboViewLink[] getMasterAssocs() {
    return linksOfEnds(true);
  }

  // View links in which this view is the detail (destination end).
  public JboViewLink[] getDetailAssocs() {
    return linksOfEnds(false);
  }

  private JboViewLink[] linksOfEnds(boolean source) {
    ArrayList<JboViewLink> list = new ArrayList<JboViewLink>();
    for (JboViewLinkEnd end : linkEnds) {
      JboViewLink link = end.getOwningViewLink();
      if (link != null && (source ? link.getSrcEnd() : link.getDstEnd()) == end && !list.contains(link)) {
        list.add(link);
      }
    }
    return list.toArray(new JboViewLink[list.size()]);
  }

  public List<JboNamedObject> getContainedObjects() {
    List<JboNamedObject> list = super.getContainedObjects();
    list.addAll(usages);
    return list;
  }
}
