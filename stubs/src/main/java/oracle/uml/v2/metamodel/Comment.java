/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Comment: the UML comment metaclass (body).
 */
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;

public interface Comment extends Element {
  PropertyConstant<Comment, String, String> BODY = new PropertyConstant<Comment, String, String>("body", false, false);

  DynamicClass ELEMENT$ =
    new DynamicClass("Comment", new DynamicClass[] { Element.ELEMENT$ }, new CMOFProperty[] { BODY }, new CMOFProperty[0]);
}
