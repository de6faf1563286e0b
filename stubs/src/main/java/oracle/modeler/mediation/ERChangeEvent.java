/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.ERChangeEvent, which cannot be had here.
 */
package oracle.modeler.mediation;

public class ERChangeEvent {
}
