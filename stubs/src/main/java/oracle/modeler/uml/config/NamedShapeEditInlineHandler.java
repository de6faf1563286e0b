/*
 * Stand-in for JDeveloper's oracle.modeler.uml.config.NamedShapeEditInlineHandler, which cannot be had here.
 */
package oracle.modeler.uml.config;

public class NamedShapeEditInlineHandler {
}
