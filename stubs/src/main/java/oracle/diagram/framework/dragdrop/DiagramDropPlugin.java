/*
 * Stand-in for JDeveloper's oracle.diagram.framework.dragdrop.DiagramDropPlugin: the diagram part
 * (put into a shape's config) that takes drops onto graphics of that shape.
 */
package oracle.diagram.framework.dragdrop;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;

public interface DiagramDropPlugin {
  void drop(DiagramDropTargetDropEvent event);
}
