/*
 * Stand-in for JDeveloper's oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent, which cannot be had here.
 */
package oracle.diagram.framework.dragdrop.event;

public class DiagramDropTargetDropEvent {
}
