/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.SemanticModelCreator, which cannot be had here.
 */
package oracle.modeler.shape.config;

public interface SemanticModelCreator {
}
