/*
 * Stand-in for JDeveloper's oracle.ide.model.Node, which cannot be had here.
 */
package oracle.ide.model;

public class Node {
}
