/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.LiteralUnlimitedNatural: an unlimited natural
 * value specification (a multiplicity's upper value), its value held as text ("1", "*").
 */
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;

public interface LiteralUnlimitedNatural extends Element {
  PropertyConstant<LiteralUnlimitedNatural, String, String> VALUE =
    new PropertyConstant<LiteralUnlimitedNatural, String, String>("value", false, false);

  DynamicClass ELEMENT$ =
    new DynamicClass("LiteralUnlimitedNatural", new DynamicClass[] { Element.ELEMENT$ }, new CMOFProperty[] { VALUE },
                     new CMOFProperty[0]);
}
