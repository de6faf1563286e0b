/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboViewLink: a link between two views, made of a source and a
 * destination end, possibly based on an entity association.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

public class JboViewLink extends JboBaseObject {
  private final JboViewLinkEnd srcEnd = new JboViewLinkEnd();
  private final JboViewLinkEnd dstEnd = new JboViewLinkEnd();
  private JboAssociation entityAssociation;

  public JboViewLink() {
    srcEnd.setOwningViewLink(this);
    dstEnd.setOwningViewLink(this);
  }

  public static String getDefaultNameSuffix(JboApplication app) {
    return defaultNameSuffix(JboViewLink.class);
  }

  public JboViewLinkEnd getSrcEnd() {
    return srcEnd;
  }

  public JboViewLinkEnd getDstEnd() {
    return dstEnd;
  }

  public JboView getSrcView() {
    return srcEnd.getOwningView();
  }

  public JboView getDstView() {
    return dstEnd.getOwningView();
  }

  public JboAssociation getEntityAssociationNoException() {
    return entityAssociation;
  }

  public void setEntityAssociation(JboAssociation entityAssociation) {
    this.entityAssociation = entityAssociation;
  }

  // The ends leave their views too.
  public void removeObject() {
    srcEnd.removeFromOwningView(false);
    dstEnd.removeFromOwningView(false);
    super.removeObject();
  }

  public List<JboNamedObject> getContainedObjects() {
    List<JboNamedObject> list = new ArrayList<JboNamedObject>();
    list.add(srcEnd);
    list.add(dstEnd);
    return list;
  }
}
