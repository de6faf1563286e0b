/*
 * Stand-in for JDeveloper's oracle.modeler.interactor.MemberDropHandler, which cannot be had here.
 */
package oracle.modeler.interactor;

public class MemberDropHandler {
}
