/*
 * Stand-in for JDeveloper's oracle.modeler.controller.ShowImplementationHandler, which cannot be had here.
 */
package oracle.modeler.controller;

public class ShowImplementationHandler {
}
