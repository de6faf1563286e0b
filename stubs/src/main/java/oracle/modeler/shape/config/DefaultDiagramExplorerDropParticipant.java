/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.DefaultDiagramExplorerDropParticipant:
 * shows the elements dropped from the structure pane in the graphic hit (or the diagram).
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.DiagramExplorerElement;
import oracle.modeler.ref.ElementReference;

public class DefaultDiagramExplorerDropParticipant implements DiagramExplorerDropParticipant {
  /** Answers how many graphics were added. */
  public int dropElements(DiagramDropTargetDropEvent ddtde, DiagramExplorerElement[] elements) {
    ModelerContext context = ModelerContext.getContext(ddtde.getDiagramContext());
    if (context == null || elements.length == 0) {
      return 0;
    }
    ElementReference[] refs = new ElementReference[elements.length];
    for (int i = 0; i < elements.length; i++) {
      refs[i] = elements[i].getElementReference();
    }
    IlvGraphic target = ddtde.getObjectHit(true);
    IlvPoint location = ddtde.getLocation(new IlvPoint());
    return context.getExtension(ModelerGraphicBridge.class).addNodes(target, location, refs).size();
  }
}
