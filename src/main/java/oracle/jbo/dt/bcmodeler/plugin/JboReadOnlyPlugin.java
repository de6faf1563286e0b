/*
 * Gives the read-only framework the IDE element behind a diagram graphic, as a one-element array
 * built from PluginUtils, or null when no element resolves.
 */
package oracle.jbo.dt.bcmodeler.plugin;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.readonly.AbstractReadOnlyPlugin;
import oracle.ide.Context;
import oracle.ide.model.Element;

public class JboReadOnlyPlugin extends AbstractReadOnlyPlugin {

    @Override
    protected Element[] getElements(Context context, IlvGraphic g) {
        Element e = PluginUtils.getElement(context, g);
        return e != null ? new Element[] { e } : null;
    }

}
