/*
 * Stand-in for JDeveloper's oracle.modeler.controller.delete.SemanticDeleteHandler, which cannot be had here.
 */
package oracle.modeler.controller.delete;

public class SemanticDeleteHandler {
}
