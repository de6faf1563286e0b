/*
 * Stand-in for JDeveloper's oracle.diagram.dif.SemanticModelBridge: the link from a saved
 * diagram element to the model element it shows.
 */
package oracle.diagram.dif;

public abstract class SemanticModelBridge {
}
