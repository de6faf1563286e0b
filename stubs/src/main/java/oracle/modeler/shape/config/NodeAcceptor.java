/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.NodeAcceptor: a node config's extension
 * that tells which node types may be placed inside its nodes.
 */
package oracle.modeler.shape.config;

public interface NodeAcceptor {
  boolean acceptNodeType(String nodeType);
}
