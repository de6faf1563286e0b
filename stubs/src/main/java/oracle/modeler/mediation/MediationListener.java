/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.MediationListener: told of the mediation
 * events of the kinds it was added for.
 */
package oracle.modeler.mediation;

public interface MediationListener {
  void eventDispatched(SimpleMediationEvent event);
}
