/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Generalization: the UML generalization
 * metaclass, owned by its specific classifier and pointing to the general one.
 */
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;

public interface Generalization extends Element {
  PropertyConstant<Generalization, FacilityObject, FacilityObject> SPECIFIC =
    new PropertyConstant<Generalization, FacilityObject, FacilityObject>("specific", false, false, Classifier.GENERALIZATION);
  PropertyConstant<Generalization, FacilityObject, FacilityObject> GENERAL =
    new PropertyConstant<Generalization, FacilityObject, FacilityObject>("general", false, false);

  DynamicClass ELEMENT$ =
    new DynamicClass("Generalization", new DynamicClass[] { Element.ELEMENT$ }, new CMOFProperty[] { SPECIFIC, GENERAL },
                     new CMOFProperty[0]);
}
