/*
 * Stand-in for JDeveloper's oracle.mof.metamodel.MOFObject: the reflective properties every model
 * object has: its metaclass and its container.
 */
package oracle.mof.metamodel;

import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;

public interface MOFObject {
  /** The object's metaclass (a DynamicClass). */
  PropertyConstant<MOFObject, DynamicClass, DynamicClass> META_CLASS =
    new PropertyConstant<MOFObject, DynamicClass, DynamicClass>("metaClass", false, false);

  /** The object that holds this one through a composite property. */
  PropertyConstant<MOFObject, FacilityObject, FacilityObject> CONTAINER =
    new PropertyConstant<MOFObject, FacilityObject, FacilityObject>("container", false, false);
}
