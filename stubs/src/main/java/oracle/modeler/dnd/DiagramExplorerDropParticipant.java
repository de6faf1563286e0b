/*
 * Stand-in for JDeveloper's oracle.modeler.dnd.DiagramExplorerDropParticipant: a config's extension
 * that takes elements dragged from the diagram's structure pane (explorer) and dropped on the
 * diagram.
 */
package oracle.modeler.dnd;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.modeler.explorer.DiagramExplorerElement;

public interface DiagramExplorerDropParticipant {
  /** Answers how many elements were added to the diagram. */
  int dropElements(DiagramDropTargetDropEvent event, DiagramExplorerElement[] elements);
}
