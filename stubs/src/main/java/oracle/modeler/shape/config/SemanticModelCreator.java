/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.SemanticModelCreator: a config's
 * extension that makes the model element of a shape placed on a diagram.
 */
package oracle.modeler.shape.config;

public interface SemanticModelCreator {
  void attachModel(CreateContext createContext);
}
