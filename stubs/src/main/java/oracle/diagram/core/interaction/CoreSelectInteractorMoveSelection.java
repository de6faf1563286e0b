/*
 * Stand-in for JDeveloper's oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection:
 * here only the kinds of move that a drop acceptor answers for a dragged selection.
 */
package oracle.diagram.core.interaction;

public class CoreSelectInteractorMoveSelection {
  public enum MoveType {
    INVALID, SIMPLE_MOVE, MOVE, COPY, LINK
  }
}
