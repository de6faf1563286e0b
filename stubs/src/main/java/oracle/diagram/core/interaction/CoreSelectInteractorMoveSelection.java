/*
 * Stand-in for JDeveloper's oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection, which cannot be had here.
 */
package oracle.diagram.core.interaction;

public class CoreSelectInteractorMoveSelection {
  public static class MoveType {
  }
}
