/*
 * Opens an editor for one element picked from the current diagram selection. It prefers a single
 * subselected graphic, then the first main-selection graphic, then the first subselection-parent
 * graphic. The resolved object chooses the editor: base objects open their XML source file in the
 * IDE, entity and view attributes open their attribute wizards, and entity usages, view references
 * and module references open JeoEditor. A view link usage opens JeoEditor on its destination view
 * reference, and any other object type opens nothing.
 */
package oracle.jbo.dt.bcmodeler.controller;

import ilog.views.IlvGraphic;

import java.awt.Component;
import java.awt.Frame;
import java.util.Collection;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.ui.editors.JeoEditor;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOAttributeWizard;
import oracle.jbo.dt.ui.view.VOAttributeWizard;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class FlatEditorPropertiesHandler
  implements EditPropertiesHandler {

  public FlatEditorPropertiesHandler() {
    super();
  }

  public boolean canEditProperties(Context context, GraphicGrouper grouper) {
    // Enabled when this handler has graphics in the main selection or among subselection parents;
    // the plain subselection group is not checked here.
    return grouper
             .getExtensionGraphics(this,
                                   GraphicGrouper.GroupType.MAIN_SELECTION)
             .size() > 0 ||
           grouper
             .getExtensionGraphics(this,
                                   GraphicGrouper.GroupType.SUBSELECTION_PARENT)
             .size() > 0;
  }

  public void editProperties(final Context context,
                             final GraphicGrouper grouper) {
    IlvGraphic initialGraphic = null;
    ElementReference ref = null;
    Collection<IlvGraphic> graphics = 
      grouper
        .getExtensionGraphics(this,
                              GraphicGrouper.GroupType.SUBSELECTION);

    // The subselection is used only when exactly one graphic is subselected; none or several fall
    // back to the main selection.
    if (graphics.size() == 1) {
      initialGraphic = graphics.iterator().next();
      ref = ElementReferenceManager.getElementReference(initialGraphic);
    }
    if (ref == null) {
      graphics = grouper
        .getExtensionGraphics(this,
                              GraphicGrouper.GroupType.MAIN_SELECTION);
      // An empty main selection falls back to subselection parents; as canEditProperties requires
      // one of these two groups to be non-empty, editProperties expects to run only after it
      // returned true.
      if (graphics.size() == 0) {
        graphics = grouper
          .getExtensionGraphics(this,
                                GraphicGrouper.GroupType.SUBSELECTION_PARENT);
      }
      ref = ElementReferenceManager.getElementReference(graphics.iterator().next());
    }
    // If the chosen graphic has no element reference, nothing is opened.
    if (ref == null) {
      return;
    }
    final Object obj = ref.get(context);

    if (obj instanceof JboNamedObject) {
      final JboNamedObject jno = (JboNamedObject) obj;

      if (jno instanceof JboBaseObject) {
        // Base objects are not edited in a dialog; the IDE opens the XML file they are stored in.
        SysIde.getInstance().editSourceFile(((JboBaseObject)jno).getXMLFileURL());
      } else if (jno instanceof JboEntityAttr) {
        JboEntityAttr entityAttr = (JboEntityAttr) jno;
        // The entity attribute wizard is scoped to the application of the entity that owns the
        // attribute.
        JboApplication app = entityAttr.getOwningEntity().getApplication();
        Component parent = context.getView().getGUI();
        // The wizard needs a Frame owner; when the view's component is not one, its nearest
        // enclosing Frame is looked up.
        if (!(parent instanceof Frame)) {
          parent = SwingUtilities.getAncestorOfClass(Frame.class, parent);
        }
        EOAttributeWizard attrWizard = 
          new EOAttributeWizard((Frame) parent, app, entityAttr);
        attrWizard.showDialog();
      } else if (jno instanceof JboViewAttr) {
        JboViewAttr viewAttr = (JboViewAttr)jno;
        // Same as the entity case, but the application comes from the view that owns the
        // attribute.
        JboApplication app = viewAttr.getOwningView().getApplication();
        Component parent = context.getView().getGUI();
        if (!(parent instanceof Frame)) {
          parent = SwingUtilities.getAncestorOfClass(Frame.class, parent);
        }
        VOAttributeWizard attrWizard = 
          new VOAttributeWizard((Frame) parent, app, viewAttr);
        attrWizard.showDialog();
      } else if (jno instanceof JboEntityUsage ||
                 jno instanceof JboViewReference ||
                 jno instanceof JboAppModuleReference) {
        JeoEditor.openEditor(jno);
      } else if (jno instanceof JboViewLinkUsage) {
        // For a view link usage the destination view reference is edited rather than the usage
        // itself.
        JeoEditor.openEditor(((JboViewLinkUsage)jno).getDstViewRef());
      }
    }
  }
}
