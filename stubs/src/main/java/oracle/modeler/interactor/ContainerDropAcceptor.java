/*
 * Stand-in for JDeveloper's oracle.modeler.interactor.ContainerDropAcceptor, which cannot be had here.
 */
package oracle.modeler.interactor;

public interface ContainerDropAcceptor {
}
