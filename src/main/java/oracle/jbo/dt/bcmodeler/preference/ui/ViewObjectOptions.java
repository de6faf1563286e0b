/*
 * Combines the view-object display page, a ColorFontOptions page, and the BC attribute and method
 * display pages into one tabbed preference handler under the given name.
 */
package oracle.jbo.dt.bcmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class ViewObjectOptions extends TabbedContentHandler {
    public ViewObjectOptions(String name) {      
        super(name, new PanelContentHandler [] {
                new ViewObjectDisplayOptions(),
                new ColorFontOptions(),
                new BCAttributeDisplayOptions(),
                new BCMethodDisplayOptions()});
    }
}
