/*
 * Stand-in for JDeveloper's oracle.mof.naming.Builder: builds a display name for a model object.
 */
package oracle.mof.naming;

import oracle.mof.model.FacilityObject;

public interface Builder {
  String getName(FacilityObject object);
}
