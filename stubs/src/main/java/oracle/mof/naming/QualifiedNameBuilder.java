/*
 * Stand-in for JDeveloper's oracle.mof.naming.QualifiedNameBuilder: the "::"-separated names of an
 * object and its named containers, outermost first (a type without container: its own name).
 */
package oracle.mof.naming;

import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.NamedElement;

public class QualifiedNameBuilder implements Builder {
  public String getName(FacilityObject object) {
    StringBuilder name = new StringBuilder();
    for (FacilityObject fo = object; fo != null; fo = (FacilityObject) fo.get(MOFObject.CONTAINER)) {
      String part = (String) fo.get(NamedElement.NAME);
      if (part != null && part.length() > 0) {
        name.insert(0, name.length() > 0 ? part + "::" : part);
      }
    }
    return name.toString();
  }
}
