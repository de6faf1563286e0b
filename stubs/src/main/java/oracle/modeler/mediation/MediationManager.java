/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.MediationManager, which cannot be had here.
 */
package oracle.modeler.mediation;

public class MediationManager {
}
