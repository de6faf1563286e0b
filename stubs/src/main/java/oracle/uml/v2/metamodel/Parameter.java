/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Parameter: the UML parameter metaclass
 * (direction "in"/"inout"/"out"/"return", type).
 */
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.PropertyConstant;

public interface Parameter extends TypedElement {
  PropertyConstant<Parameter, String, String> DIRECTION = new PropertyConstant<Parameter, String, String>("direction", false, false);
}
