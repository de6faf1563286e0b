/*
 * Stand-in for JDeveloper's oracle.modeler.controller.presentation.DefaultViewAsHandler, which cannot be had here.
 */
package oracle.modeler.controller.presentation;

public class DefaultViewAsHandler {
}
