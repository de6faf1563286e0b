/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.UMLClass: the UML class metaclass, owning
 * its attributes (Property), operations (Operation) and nested classes.
 */
package oracle.uml.v2.metamodel;

import java.util.List;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;

public interface UMLClass extends Classifier {
  PropertyConstant<UMLClass, List<FacilityObject>, FacilityObject> OWNED_ATTRIBUTE =
    new PropertyConstant<UMLClass, List<FacilityObject>, FacilityObject>("ownedAttribute", true, true);
  PropertyConstant<UMLClass, List<FacilityObject>, FacilityObject> OWNED_OPERATION =
    new PropertyConstant<UMLClass, List<FacilityObject>, FacilityObject>("ownedOperation", true, true);
  PropertyConstant<UMLClass, List<FacilityObject>, FacilityObject> NESTED_CLASSIFIER =
    new PropertyConstant<UMLClass, List<FacilityObject>, FacilityObject>("nestedClassifier", true, true);

  DynamicClass ELEMENT$ =
    new DynamicClass("Class", new DynamicClass[] { Classifier.ELEMENT$ },
                     new CMOFProperty[] { OWNED_ATTRIBUTE, OWNED_OPERATION, NESTED_CLASSIFIER }, new CMOFProperty[0]);
}
