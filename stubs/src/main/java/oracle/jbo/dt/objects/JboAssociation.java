/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboAssociation: an association between two entities, made
 * of a source and a destination end.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

public class JboAssociation extends JboBaseObject {
  private final JboAssociationEnd srcEnd = new JboAssociationEnd();
  private final JboAssociationEnd dstEnd = new JboAssociationEnd();

  public JboAssociation() {
    srcEnd.setOwningAssociation(this);
    dstEnd.setOwningAssociation(this);
  }

  public static String getDefaultNameSuffix(JboApplication app) {
    return defaultNameSuffix(JboAssociation.class);
  }

  public JboAssociationEnd getSrcEnd() {
    return srcEnd;
  }

  public JboAssociationEnd getDstEnd() {
    return dstEnd;
  }

  // The default accessor name of an end: its entity's name, numbered when the other end has the same one.
  public String getFinderName(JboAssociationEnd end) {
    JboEntity eo = end.getOwningEntity();
    String n = eo != null ? eo.getName() : "Accessor";
    JboAssociationEnd other = end.getOtherEnd();
    JboEntity otherEo = other != null ? other.getOwningEntity() : null;
    if (end == dstEnd && otherEo != null && n.equals(otherEo.getName())) {
      n = n + "1";
    }
    return n;
  }

  // The ends leave their entities too.
  public void removeObject() {
    srcEnd.removeFromOwningEntity(false);
    dstEnd.removeFromOwningEntity(false);
    super.removeObject();
  }

  public List<JboNamedObject> getContainedObjects() {
    List<JboNamedObject> list = new ArrayList<JboNamedObject>();
    list.add(srcEnd);
    list.add(dstEnd);
    return list;
  }
}
