/*
 * Stand-in for JDeveloper's oracle.modeler.controller.ShowRelatedHandler, which cannot be had here.
 */
package oracle.modeler.controller;

public interface ShowRelatedHandler {
}
