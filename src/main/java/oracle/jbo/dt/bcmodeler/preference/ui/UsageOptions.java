/*
 * Bundles the usage display page and a ColorFontOptions page into a tabbed preference handler
 * under the given name.
 */
package oracle.jbo.dt.bcmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class UsageOptions extends TabbedContentHandler {
    public UsageOptions(String name) {
        super(name, new PanelContentHandler[] { new UsageDisplayOptions(),
                                                new ColorFontOptions() });
    }
}
