/*
 * Lets the diagram framework ask which IDE element a selected BC diagram graphic stands for: it
 * resolves the graphic through PluginUtils and returns a one-element array, or null when nothing
 * resolves.
 */
package oracle.jbo.dt.bcmodeler.plugin;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.model.Element;

public class IdeSelectablePluginBCNodeAdapter extends AbstractPlugin implements IdeSelectablePlugin {

    public Element[] getIdeSelection(DiagramContext context, IlvGraphic g) {
        Element e = PluginUtils.getElement(context, g);
        return e != null ? new Element[] { e } : null;
    }

}
