/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.LiteralInteger: an integer value
 * specification (a multiplicity's lower value), its value held as text.
 */
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;

public interface LiteralInteger extends Element {
  PropertyConstant<LiteralInteger, String, String> VALUE = new PropertyConstant<LiteralInteger, String, String>("value", false, false);

  DynamicClass ELEMENT$ =
    new DynamicClass("LiteralInteger", new DynamicClass[] { Element.ELEMENT$ }, new CMOFProperty[] { VALUE },
                     new CMOFProperty[0]);
}
