/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.PrimitiveType: the UML primitive type
 * metaclass (int, boolean, Real, ... usually without an owning package).
 */
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;

public interface PrimitiveType extends Classifier {
  DynamicClass ELEMENT$ =
    new DynamicClass("PrimitiveType", new DynamicClass[] { Classifier.ELEMENT$ }, new CMOFProperty[0],
                     new CMOFProperty[0]);
}
