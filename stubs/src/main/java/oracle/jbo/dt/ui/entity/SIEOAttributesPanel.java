/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.entity.SIEOAttributesPanel: the attribute page of a service
 * entity; a new attribute is made as for any entity.
 */
package oracle.jbo.dt.ui.entity;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;

public class SIEOAttributesPanel extends EOAttributesPanel {
  private SIEOAttributesPanel() {
  }

  public static JboEntityAttr createNewAttribute(JboApplication app, JboEntity eo, String tableName, String name,
                                                 ArrayList attrs) {
    return EOAttributesPanel.createNewAttribute(app, eo, tableName, name, attrs);
  }
}
