/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Operation: the UML operation metaclass
 * (static, leaf, abstract flags, concurrency "sequential"/"guarded"/"concurrent", parameters).
 */
package oracle.uml.v2.metamodel;

import java.util.List;

import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;

public interface Operation extends NamedElement {
  PropertyConstant<Operation, Boolean, Boolean> IS_STATIC = new PropertyConstant<Operation, Boolean, Boolean>("isStatic", false, false);
  PropertyConstant<Operation, Boolean, Boolean> IS_LEAF = new PropertyConstant<Operation, Boolean, Boolean>("isLeaf", false, false);
  PropertyConstant<Operation, Boolean, Boolean> IS_ABSTRACT =
    new PropertyConstant<Operation, Boolean, Boolean>("isAbstract", false, false);
  PropertyConstant<Operation, String, String> CONCURRENCY = new PropertyConstant<Operation, String, String>("concurrency", false, false);
  PropertyConstant<Operation, List<FacilityObject>, FacilityObject> OWNED_PARAMETER =
    new PropertyConstant<Operation, List<FacilityObject>, FacilityObject>("ownedParameter", true, true);
}
