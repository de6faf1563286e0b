/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.MediationListener, which cannot be had here.
 */
package oracle.modeler.mediation;

public interface MediationListener {
}
