/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.TypedElement: the UML typed element
 * metaclass (type); the type reaches back to its typed elements through the opposite end.
 */
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;

public interface TypedElement extends NamedElement {
  PropertyConstant<TypedElement, FacilityObject, FacilityObject> TYPE =
    new PropertyConstant<TypedElement, FacilityObject, FacilityObject>("type", false, false,
                                                                       new CMOFProperty("typedElement", true, false));

  DynamicClass ELEMENT$ =
    new DynamicClass("TypedElement", new DynamicClass[] { NamedElement.ELEMENT$ }, new CMOFProperty[] { TYPE },
                     new CMOFProperty[0]);
}
