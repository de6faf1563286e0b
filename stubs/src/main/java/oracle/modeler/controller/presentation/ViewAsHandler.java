/*
 * Stand-in for JDeveloper's oracle.modeler.controller.presentation.ViewAsHandler, which cannot be had here.
 */
package oracle.modeler.controller.presentation;

public class ViewAsHandler {
}
