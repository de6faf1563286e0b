/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Property: the UML property metaclass (class
 * attribute or association end): multiplicity values, aggregation ("none"/"shared"/"composite")
 * and the association whose owned end it is.
 */
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;

public interface Property extends TypedElement {
  PropertyConstant<Property, FacilityObject, FacilityObject> LOWER_VALUE =
    new PropertyConstant<Property, FacilityObject, FacilityObject>("lowerValue", false, true);
  PropertyConstant<Property, FacilityObject, FacilityObject> UPPER_VALUE =
    new PropertyConstant<Property, FacilityObject, FacilityObject>("upperValue", false, true);
  PropertyConstant<Property, String, String> AGGREGATION =
    new PropertyConstant<Property, String, String>("aggregation", false, false);
  PropertyConstant<Property, FacilityObject, FacilityObject> ASSOCIATION =
    new PropertyConstant<Property, FacilityObject, FacilityObject>("association", false, false, Association.OWNED_END);

  DynamicClass ELEMENT$ =
    new DynamicClass("Property", new DynamicClass[] { TypedElement.ELEMENT$ },
                     new CMOFProperty[] { LOWER_VALUE, UPPER_VALUE, AGGREGATION, ASSOCIATION }, new CMOFProperty[0]);
}
