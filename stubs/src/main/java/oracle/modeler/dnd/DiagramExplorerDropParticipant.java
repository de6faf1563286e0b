/*
 * Stand-in for JDeveloper's oracle.modeler.dnd.DiagramExplorerDropParticipant, which cannot be had here.
 */
package oracle.modeler.dnd;

public class DiagramExplorerDropParticipant {
}
