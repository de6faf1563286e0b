/*
 * Stand-in for JDeveloper's oracle.mof.model.FacilityObject, which cannot be had here.
 */
package oracle.mof.model;

public class FacilityObject {
}
