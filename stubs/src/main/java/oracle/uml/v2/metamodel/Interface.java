/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Interface: the UML interface metaclass; its
 * attributes and operations are held under the same properties as a class's.
 */
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;

public interface Interface extends Classifier {
  DynamicClass ELEMENT$ =
    new DynamicClass("Interface", new DynamicClass[] { Classifier.ELEMENT$ },
                     new CMOFProperty[] { UMLClass.OWNED_ATTRIBUTE, UMLClass.OWNED_OPERATION }, new CMOFProperty[0]);
}
