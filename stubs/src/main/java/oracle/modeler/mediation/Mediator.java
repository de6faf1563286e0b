/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.Mediator, which cannot be had here.
 */
package oracle.modeler.mediation;

public class Mediator {
}
