/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.Mediator: keeps the graphics of one shape
 * type in step with their model elements. For each event handed to it: a semantic event goes to
 * handleSemanticEvents (true = dealt with), another to handleDiagramEvents (true = refresh);
 * then the graphic is updated from its element, through handleUpdate while an undoable
 * transaction is open, else through handleNonUndoableUpdate.
 */
package oracle.modeler.mediation;

import ilog.views.IlvGraphic;

import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.undo.ModelerUndoableStepManager;

public abstract class Mediator {
  private final ModelerConfig m_config;

  protected Mediator(ModelerConfig config) {
    m_config = config;
  }

  public ModelerConfig getConfig() {
    return m_config;
  }

  /** Creates the model element of a graphic drawn under parentGraphic. */
  public abstract void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic);

  public void mediate(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
    try {
      boolean refresh = event.getKind().isSemantic() ? !handleSemanticEvents(context, event, graphic)
                                                     : handleDiagramEvents(context, event, graphic);
      ElementReference ref = ElementReferenceManager.getElementReference(graphic);
      Object element = refresh && ref != null ? ref.get(context.getIdeContext()) : null;
      if (element == null) {
        return;
      }
      ModelerUndoableStepManager usm = context.getExtension(ModelerUndoableStepManager.class);
      if (usm != null && usm.hasTransaction()) {
        handleUpdate(context, event, graphic, ref, element);
      } else {
        handleNonUndoableUpdate(context, event, graphic, ref, element);
      }
    } catch (Exception e) {
      FeedbackManager.reportException(e);
    }
  }

  protected boolean handleSemanticEvents(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
    return false;
  }

  protected boolean handleDiagramEvents(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
    return true;
  }

  protected void handleUpdate(ModelerContext context, MediationEvent event, IlvGraphic graphic,
                              ElementReference ref, Object element) throws Exception {
    updateGraphic(context, event, graphic, element);
  }

  protected void handleNonUndoableUpdate(ModelerContext context, MediationEvent event, IlvGraphic graphic,
                                         ElementReference ref, Object element) throws Exception {
    handleUpdate(context, event, graphic, ref, element);
  }

  /** Shows the element on the graphic. */
  protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic,
                               Object element) throws Exception {
  }

  /** Takes the graphic out of the diagram (the ModelerGraphicBridge's removeGraphics calls this). */
  public final void disposeGraphic(ModelerContext context, IlvGraphic graphic) {
    removeGraphic(context, graphic);
  }

  /** Takes the graphic out of the diagram: unlinks its reference and saved form, removes it. */
  protected void removeGraphic(ModelerContext context, IlvGraphic graphic) {
    context.getExtension(ModelerGraphicBridge.class).detachGraphic(graphic);
  }
}
