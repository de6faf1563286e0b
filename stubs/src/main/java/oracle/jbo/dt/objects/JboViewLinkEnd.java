/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboViewLinkEnd: one end of a view link, on a view, with its
 * accessor name, cardinality and attributes; inserting it into its view makes the link one of the view's
 * master (source end) or detail (destination end) links.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboViewLinkEnd extends JboNamedObject {
  private JboView owningView;
  private int cardinality = -1;
  private Integer minCardinality;
  private boolean exposedAccessor;
  private ArrayList attributes = new ArrayList();

  public JboViewLinkEnd() {
  }

  public JboViewLink getOwningViewLink() {
    JboNamedObject owner = getObjectOwner();
    return owner instanceof JboViewLink ? (JboViewLink)owner : null;
  }

  public void setOwningViewLink(JboViewLink link) {
    setObjectOwner(link);
  }

  public JboView getOwningView() {
    return owningView;
  }

  public void setOwningView(JboView owningView) {
    this.owningView = owningView;
  }

  // -1 many, 0 at most one, 1 exactly one.
  public int getCardinality() {
    return cardinality;
  }

  public void setCardinality(int cardinality) {
    this.cardinality = cardinality;
  }

  // Unless set, follows the cardinality: 1 for exactly one, else 0.
  public int getMinCardinality() {
    return minCardinality != null ? minCardinality.intValue() : (cardinality == 1 ? 1 : 0);
  }

  public void setMinCardinality(int minCardinality) {
    this.minCardinality = Integer.valueOf(minCardinality);
  }

  public boolean isExposedAccessor() {
    return exposedAccessor;
  }

  public void setExposedAccessor(boolean exposedAccessor) {
    this.exposedAccessor = exposedAccessor;
  }

  public ArrayList getAttributesList() {
    return attributes;
  }

  public void setAttributesList(ArrayList attrs) {
    attributes = attrs != null ? new ArrayList(attrs) : new ArrayList();
  }

  public void insertIntoOwningView() {
    if (owningView != null) {
      owningView.addViewLinkEnd(this);
    }
  }

  public void removeFromOwningView(boolean removeAttributes) {
    if (owningView != null) {
      owningView.removeViewLinkEnd(this);
    }
  }
}
