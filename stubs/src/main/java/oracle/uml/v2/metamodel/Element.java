/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Element: the UML root metaclass: owner
 * (the container) and owned comments.
 */
package oracle.uml.v2.metamodel;

import java.util.List;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;

public interface Element {
  PropertyConstant<MOFObject, FacilityObject, FacilityObject> OWNER = MOFObject.CONTAINER;
  PropertyConstant<Element, List<FacilityObject>, FacilityObject> OWNED_COMMENT =
    new PropertyConstant<Element, List<FacilityObject>, FacilityObject>("ownedComment", true, true);

  DynamicClass ELEMENT$ =
    new DynamicClass("Element", new DynamicClass[0], new CMOFProperty[] { OWNER, OWNED_COMMENT }, new CMOFProperty[0]);
}
