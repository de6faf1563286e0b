/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.InterestMap, which cannot be had here.
 */
package oracle.modeler.mediation;

public class InterestMap {
}
