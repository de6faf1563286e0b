/*
 * Stand-in for JDeveloper's oracle.diagram.core.context.DiagramContext, which cannot be had here.
 */
package oracle.diagram.core.context;

public class DiagramContext {
}
