/*
 * Stand-in for JDeveloper's oracle.ide.model.NodeFactory, which cannot be had here.
 */
package oracle.ide.model;

public class NodeFactory {
}
