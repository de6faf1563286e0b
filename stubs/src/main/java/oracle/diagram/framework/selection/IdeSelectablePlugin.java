/*
 * Stand-in for JDeveloper's oracle.diagram.framework.selection.IdeSelectablePlugin: gives the IDE
 * elements that stand for a selected graphic (what the IDE shows as its selection).
 */
package oracle.diagram.framework.selection;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.model.Element;

public interface IdeSelectablePlugin {
  Element[] getIdeSelection(DiagramContext context, IlvGraphic graphic);
}
