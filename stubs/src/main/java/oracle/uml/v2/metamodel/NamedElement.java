/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.NamedElement: the UML named element
 * metaclass (name, visibility "public"/"protected"/"private"/"package").
 */
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;

public interface NamedElement extends Element {
  PropertyConstant<NamedElement, String, String> NAME = new PropertyConstant<NamedElement, String, String>("name", false, false);
  PropertyConstant<NamedElement, String, String> VISIBILITY =
    new PropertyConstant<NamedElement, String, String>("visibility", false, false);

  DynamicClass ELEMENT$ =
    new DynamicClass("NamedElement", new DynamicClass[] { Element.ELEMENT$ }, new CMOFProperty[] { NAME, VISIBILITY },
                     new CMOFProperty[0]);
}
