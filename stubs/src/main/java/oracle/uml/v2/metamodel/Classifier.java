/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Classifier: the UML classifier metaclass,
 * owning its generalizations (opposite end of Generalization.SPECIFIC).
 */
package oracle.uml.v2.metamodel;

import java.util.List;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;

public interface Classifier extends Type {
  PropertyConstant<Classifier, List<FacilityObject>, FacilityObject> GENERALIZATION =
    new PropertyConstant<Classifier, List<FacilityObject>, FacilityObject>("generalization", true, true);

  DynamicClass ELEMENT$ =
    new DynamicClass("Classifier", new DynamicClass[] { Type.ELEMENT$ }, new CMOFProperty[] { GENERALIZATION },
                     new CMOFProperty[0]);
}
