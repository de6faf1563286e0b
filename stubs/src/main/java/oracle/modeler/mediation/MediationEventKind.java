/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.MediationEventKind, which cannot be had here.
 */
package oracle.modeler.mediation;

public class MediationEventKind {
}
