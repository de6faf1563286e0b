/*
 * Stand-in for JDeveloper's oracle.modeler.controller.delete.DefaultSemanticDeleteHandler, which cannot be had here.
 */
package oracle.modeler.controller.delete;

public class DefaultSemanticDeleteHandler {
}
