/*
 * Stand-in for JDeveloper's oracle.modeler.shape.edit.InPlaceEditorProviderMap: hands the editing
 * of a part to the provider registered for the name of that part (or of the nearest named graphic
 * holding it, e.g. the "AttributeCompartment" list of an attribute row), optionally only for
 * graphics of a class.
 */
package oracle.modeler.shape.edit;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;

public class InPlaceEditorProviderMap implements InPlaceEditorProvider {
  private final List<Object[]> m_entries = new ArrayList<Object[]>();

  /** Registers the provider for parts named graphicName (of the class, when not null). */
  public void registerProvider(Class<?> graphicClass, String graphicName, InPlaceEditorProvider provider) {
    m_entries.add(new Object[] { graphicClass, graphicName, provider });
  }

  public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor interactor, InPlaceEditContext context) {
    IlvGraphic g = context.getSubObject();
    while (g != null) {
      for (Object[] entry : m_entries) {
        Class<?> type = (Class<?>)entry[0];
        if (entry[1].equals(g.getName()) && (type == null || type.isInstance(g))) {
          return ((InPlaceEditorProvider)entry[2]).getInPlaceEditorForGraphic(interactor, context);
        }
      }
      g = g != context.getMainObject() && g.getGraphicBag() instanceof IlvGraphic ? (IlvGraphic)g.getGraphicBag() : null;
    }
    return null;
  }
}
