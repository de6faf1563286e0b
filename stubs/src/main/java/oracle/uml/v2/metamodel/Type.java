/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Type: the UML type metaclass, reached by the
 * elements it types (the opposite end of TypedElement.TYPE).
 */
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;

public interface Type extends NamedElement {
  CMOFProperty TYPED_ELEMENT = TypedElement.TYPE.getOpposite();

  DynamicClass ELEMENT$ =
    new DynamicClass("Type", new DynamicClass[] { NamedElement.ELEMENT$ }, new CMOFProperty[0],
                     new CMOFProperty[] { TYPED_ELEMENT });
}
