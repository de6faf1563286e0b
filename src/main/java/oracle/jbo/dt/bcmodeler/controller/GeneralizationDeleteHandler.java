/*
 * Deletes generalization links from a business-component diagram by turning each selected link
 * into an edit of its subclass. batchSemanticDelete sorts the selection up front. Graphics with no
 * element reference, or whose reference resolves to null, are only removed from the diagram, while
 * resolved JboGeneralization objects are queued for a semantic delete. The returned BatchHandler
 * does the work later in doIt: it removes the diagram-only graphics, then, inside one
 * command-processor transaction, clears each subclass's super object and saves it.
 */
package oracle.jbo.dt.bcmodeler.controller;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.jbo.dt.bcmodeler.edit.PlaceholderCommand;
import oracle.jbo.dt.bcmodeler.ref.JboGeneralization;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.DefaultSemanticDeleteHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class GeneralizationDeleteHandler extends DefaultSemanticDeleteHandler {
  
  public GeneralizationDeleteHandler() {
    super();
  }

  /**
   * Classification uses the IDE context current at call time, while doIt reads the context from
   * mdlCtx again when it runs.
   */
  public BatchHandler batchSemanticDelete(final ModelerContext mdlCtx, Collection<IlvGraphic> deletions) {
    Context ideCtx = mdlCtx.getIdeContext();
    final Set<IlvGraphic> graphics = new HashSet<IlvGraphic>(deletions.size());
    final ArrayList<JboGeneralization> objects = new ArrayList<JboGeneralization>();
    Object obj;
    ElementReference ref;
    for (IlvGraphic graphic : deletions) {
      ref = ElementReferenceManager.getElementReference(graphic);
      if (ref != null) {
        obj = ref.get(ideCtx);
        if (obj != null) {
          // Only generalizations are queued; a resolved object of another type goes into neither
          // collection.
          if (obj instanceof JboGeneralization) objects.add((JboGeneralization)obj);
        }
        else graphics.add(graphic);
      }
      else graphics.add(graphic);
    }
    return new BatchHandler() {
      public Collection<? extends SelectedObject<?>> getSelectedObjects() {
        return new ArrayList<SelectedObject<?>>();
      }

      public Collection<ActionException> doIt() {
        boolean openTrans = false;
        Context ideCtx;
        try {
          mdlCtx.getExtension(ModelerGraphicBridge.class).removeGraphics(graphics);
          if (objects.size() > 0) {
            ideCtx = mdlCtx.getIdeContext();
            // The transaction is opened only when there is model work, and openTrans records it so
            // the catch block aborts only a transaction this call began.
            CommandProcessor.getInstance().beginTrans(ModelerResource.get("DeleteCommand.name"));
            openTrans = true;
            CommandProcessor.getInstance().invoke(new PlaceholderCommand(ideCtx));
            JboBaseObject subCls;
            for (JboGeneralization object : objects) {
              subCls = object.getSubClass(ideCtx);
              subCls.setSuperObject(null);
              // After the super object is detached, the subclass's user-data entry stored under
              // the generalization's key name is removed before the subclass is saved.
              subCls.removeUserData(object.getKeyName());
              DtuUtil.saveObject(null, subCls, false, false, false);
            }
            CommandProcessor.getInstance().endTrans();
          }
          return new ArrayList<ActionException>();
        }
        catch (Exception e) {
          if (openTrans) CommandProcessor.getInstance().abortTrans();
          ActionException ae = new ActionException();
          ae.initCause(e);
          ArrayList<ActionException> errors = new ArrayList<ActionException>();
          errors.add(ae);
          return errors;
        }
      }
    };
  }

}
