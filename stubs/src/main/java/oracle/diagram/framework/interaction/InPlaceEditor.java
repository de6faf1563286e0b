/*
 * Stand-in for JDeveloper's oracle.diagram.framework.interaction.InPlaceEditor, which cannot be had here.
 */
package oracle.diagram.framework.interaction;

public class InPlaceEditor {
}
