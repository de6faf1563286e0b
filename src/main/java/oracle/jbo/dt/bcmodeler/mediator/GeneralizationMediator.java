/*
 * Link mediator for generalization edges that replaces the inherited event handling. The label is
 * fixed, "Specializes" with stereotype "generalization", and attachModel is disabled. Diagram
 * events only mark the IDE node dirty. Semantic events mark the node dirty on an ER change or
 * queue removal of the graphic on delete.
 */
package oracle.jbo.dt.bcmodeler.mediator;

import ilog.views.IlvGraphic;

import oracle.jbo.dt.bcmodeler.config.GeneralizationConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.uml.config.LLIMediator;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class GeneralizationMediator extends LLIMediator
{
  public GeneralizationMediator(GeneralizationConfig config)
  {
    super(config);
  }

  protected String getStereotype(ModelerContext mcontext, Object element)
  {
    return "Generalization".toLowerCase();
  }

  protected String getName(ModelerContext mcontext, Object element)
  {
    return "Specializes";
  }

  /**
   * We deal with this by reimplementing the handle diagram and semantic types. We do not need our superclass
   * to create any edges.
   * 
   * @param mcontext
   * @param graphic
   */
  @Deprecated
  public void attachModel(ModelerContext mcontext, IlvGraphic parentGraphic, IlvGraphic graphic)
  {
    // Every call fails with UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  protected boolean handleDiagramEvents(ModelerContext mcontext, MediationEvent event, IlvGraphic graphic)
  {
    ModelerUndoableStepManager usm = mcontext.getExtension(ModelerUndoableStepManager.class);
    // The node is marked dirty only when no undo transaction is open; the method returns true for
    // every diagram event.
    if (!usm.hasTransaction())
      mcontext.getIdeContext().getNode().markDirty(true);
    return true;
  }

  protected boolean handleSemanticEvents(final ModelerContext mcontext, MediationEvent event, final IlvGraphic graphic)
  {
    boolean retVal = false;
    // An ER change marks the node dirty but still returns false; only a delete returns true, and
    // all other kinds do nothing.
    if (MediationManager.SEMANTIC_ER_CHANGE == event.getKind())
    {
      // we need to mark the node dirty.
      mcontext.getIdeContext().getNode().markDirty(true);
    }
    else if (MediationManager.SEMANTIC_DELETE == event.getKind())
    {
      retVal = true;
      // queue a delete
      MediationManager mManager = mcontext.getExtension(MediationManager.class);
      // Removal is deferred through the mediation manager, so the graphic stays until that queued
      // work runs; mcontext and graphic are final for use inside the Runnable.
      mManager.invokeLater(new Runnable()
      {
        public void run()
        {
          ModelerGraphicBridge gBridge = mcontext.getExtension(ModelerGraphicBridge.class);
          gBridge.removeGraphics(new IlvGraphic[]{graphic});
        }
      });
    }
    return retVal;
  }
}
