/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboAttributeList: the list of attributes of an entity, view
 * or domain (raw, as the add-in reads it as a list of each attribute kind).
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboAttributeList extends ArrayList {
  public JboAttributeList() {
  }
}
