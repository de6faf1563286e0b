/*
 * Stand-in for JDeveloper's oracle.mof.cmof.PropertyConstant: the typed constant by which the
 * metamodel interfaces (UMLClass.NAME, Property.TYPE, ...) name a property; here the constant is
 * the metamodel property itself. O: the metaclass interface declaring it, V: its value type,
 * M: the type of one value (V itself when single-valued).
 */
package oracle.mof.cmof;

public class PropertyConstant<O, V, M> extends CMOFProperty {
  public PropertyConstant(String name, boolean multivalued, boolean composite) {
    super(name, multivalued, composite);
  }

  public PropertyConstant(String name, boolean multivalued, boolean composite, CMOFProperty opposite) {
    super(name, multivalued, composite, opposite);
  }
}
