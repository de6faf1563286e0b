/*
 * Stand-in for JDeveloper's oracle.diagram.dif.CoreSemanticModelBridge, which cannot be had here.
 */
package oracle.diagram.dif;

public class CoreSemanticModelBridge {
}
