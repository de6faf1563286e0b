/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.MediationEvent, which cannot be had here.
 */
package oracle.modeler.mediation;

public class MediationEvent {
}
