/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.assoc.ASMainPanel: the association editor's main page: writes an
 * end of an association.
 */
package oracle.jbo.dt.ui.assoc;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;

public class ASMainPanel {
  private ASMainPanel() {
  }

  // The end goes on the entity with the cardinality, the attributes and the key (null: none yet); flags are
  // not used by the stand-in.
  public static void saveAttributes(JboAssociationEnd end, JboEntity entity, int cardinality, ArrayList attrs,
                                    JboKey key, int flags) {
    end.setOwningEntity(entity);
    end.setCardinality(cardinality);
    end.setAttributesList(attrs);
    end.setKey(key);
  }
}
