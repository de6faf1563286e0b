package oracle.jbo.dt.bcmodeler.controller;

import ilog.views.IlvGraphic;

import java.util.ArrayList;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKDataModelWizard;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.util.IsoclassObject;

/**
 * Gathers entity objects and associations from a group of diagram graphics and opens the data
 * model wizard on them. The wizard is parented to the IDE main window and bound to the application
 * of the first collected object. canGenerate only checks that the group has graphics for this
 * handler, so generate can still find no entity or association and then does nothing.
 */
public class DefaultDataModelHandler extends IsoclassObject {

  public boolean canGenerate(GraphicGrouper grouper,
                             GraphicGrouper.GroupType groupType) {
    // Counts any graphic in the group for this handler, not only entities and associations.
    return grouper.getExtensionGraphics(this,
                                        groupType
    ).size() > 0;
  }

  public void generate(final Context context,
                       final GraphicGrouper grouper,
                       final GraphicGrouper.GroupType groupType) {
    final ArrayList<Object> bc4jObjects = new ArrayList<Object>();

    for (IlvGraphic graphic : grouper.getExtensionGraphics(this,
                                                           groupType)) {
      final ElementReference er = ElementReferenceManager.getElementReference(graphic);
      final Object obj = er.get(context);

      // Elements of other kinds in the group are skipped without notice.
      if (obj instanceof JboEntity || obj instanceof JboAssociation) {
        bc4jObjects.add(obj);
      }
    }
    if (!bc4jObjects.isEmpty()) {
      try {
        // The list holds only entities and associations, so this cast holds; the wizard is tied to
        // the first object's application alone.
        final JboBaseObject firstObj = (JboBaseObject) bc4jObjects.get(0);
        final PKDataModelWizard dataModelWizard = 
          new PKDataModelWizard(DtuUtil.getParentFrame(Ide
                                  .getMainWindow()),
                                firstObj.getApplication()
          );

        // The whole list, entities and associations in group order, is handed to the wizard as its
        // preselection.
        dataModelWizard.setSelectedObjects(bc4jObjects);
        dataModelWizard.showDialog();
      } catch (Exception e) {
        FeedbackManager.reportException(e);
      }
    }
  }
}
