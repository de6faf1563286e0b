/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Association: the UML association metaclass,
 * owning its ends (opposite of Property.ASSOCIATION) and listing the navigable ones.
 */
package oracle.uml.v2.metamodel;

import java.util.List;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;

public interface Association extends Classifier {
  PropertyConstant<Association, List<FacilityObject>, FacilityObject> OWNED_END =
    new PropertyConstant<Association, List<FacilityObject>, FacilityObject>("ownedEnd", true, true);
  PropertyConstant<Association, List<FacilityObject>, FacilityObject> NAVIGABLE_OWNED_END =
    new PropertyConstant<Association, List<FacilityObject>, FacilityObject>("navigableOwnedEnd", true, false);

  DynamicClass ELEMENT$ =
    new DynamicClass("Association", new DynamicClass[] { Classifier.ELEMENT$ },
                     new CMOFProperty[] { OWNED_END, NAVIGABLE_OWNED_END }, new CMOFProperty[0]);
}
