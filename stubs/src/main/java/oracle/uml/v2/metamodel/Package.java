/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Package: the UML package metaclass, owning
 * its packaged elements (classes, interfaces, associations, nested packages).
 */
package oracle.uml.v2.metamodel;

import java.util.List;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;

public interface Package extends NamedElement {
  PropertyConstant<Package, List<FacilityObject>, FacilityObject> PACKAGED_ELEMENT =
    new PropertyConstant<Package, List<FacilityObject>, FacilityObject>("packagedElement", true, true);

  DynamicClass ELEMENT$ =
    new DynamicClass("Package", new DynamicClass[] { NamedElement.ELEMENT$ }, new CMOFProperty[] { PACKAGED_ELEMENT },
                     new CMOFProperty[0]);
}
