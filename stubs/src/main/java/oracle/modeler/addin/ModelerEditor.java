/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerEditor: the editor (view) of an open
 * diagram, and the view of the diagram's IDE context, whose selection follows the diagram's (the
 * elements that each selected shape's IdeSelectablePlugin gives). An interactor pushed on it runs
 * at once (e.g. an in-place edit) and is kept as the current one.
 */
package oracle.modeler.addin;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.editor.Editor;
import oracle.ide.model.Element;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;

public class ModelerEditor extends Editor {
  private final ModelerContext m_context;
  private EditInteractor m_interactor;

  public ModelerEditor(ModelerContext context) {
    m_context = context;
    setContext(context.getIdeContext());
    context.getIdeContext().setView(this);
    context.getDiagramContext().getManager().addSelectionListener(new Runnable() {
      public void run() {
        updateSelection();
      }
    });
  }

  private void updateSelection() {
    List<Element> selection = new ArrayList<Element>();
    for (IlvGraphic g : new GraphicGrouper(m_context).getGraphics(GraphicGrouper.GroupType.MAIN_SELECTION)) {
      IdeSelectablePlugin plugin = ModelerConfig.getConfig(g).getExtension(IdeSelectablePlugin.class);
      Element[] elements = plugin != null ? plugin.getIdeSelection(m_context.getDiagramContext(), g) : null;
      if (elements != null) {
        selection.addAll(Arrays.asList(elements));
      }
    }
    getContext().setSelection(selection.toArray(new Element[selection.size()]));
  }

  public ModelerContext getModelerContext() {
    return m_context;
  }

  public void pushInteractor(EditInteractor interactor) {
    m_interactor = interactor;
    interactor.start();
  }

  /** The interactor last pushed (its editor stays open when a commit was refused). */
  public EditInteractor getInteractor() {
    return m_interactor;
  }
}
