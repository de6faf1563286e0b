/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.SimpleMediationEvent, which cannot be had here.
 */
package oracle.modeler.mediation;

public class SimpleMediationEvent {
}
