/*
 * Stand-in for JDeveloper's oracle.diagram.framework.interaction.InPlaceEditContext, which cannot be had here.
 */
package oracle.diagram.framework.interaction;

public class InPlaceEditContext {
}
