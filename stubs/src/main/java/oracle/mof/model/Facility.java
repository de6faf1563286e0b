/*
 * Stand-in for JDeveloper's oracle.mof.model.Facility, which cannot be had here.
 */
package oracle.mof.model;

public class Facility {
}
