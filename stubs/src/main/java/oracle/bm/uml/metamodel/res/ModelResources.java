/*
 * Stand-in for JDeveloper's oracle.bm.uml.metamodel.res.ModelResources: the UML model texts the
 * add-in reads, here the association end multiplicity labels.
 */
package oracle.bm.uml.metamodel.res;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class ModelResources extends ListResourceBundle {
  private static final Object[][] CONTENTS = {
    { "AssociationEndMultiplicity.MANY", "*" },
    { "AssociationEndMultiplicity.ONE_OR_MORE", "1..*" },
    { "AssociationEndMultiplicity.MAYBE_ONE", "0..1" },
    { "AssociationEndMultiplicity.ONE", "1" }
  };

  protected Object[][] getContents() {
    return CONTENTS;
  }

  public static String get(String key) {
    return ResourceBundle.getBundle(ModelResources.class.getName()).getString(key);
  }
}
