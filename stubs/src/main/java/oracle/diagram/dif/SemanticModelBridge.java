/*
 * Stand-in for JDeveloper's oracle.diagram.dif.SemanticModelBridge, which cannot be had here.
 */
package oracle.diagram.dif;

public class SemanticModelBridge {
}
