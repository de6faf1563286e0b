/*
 * Groups the domain display page, a ColorFontOptions page and the BC attribute display page into
 * one tabbed preference handler under the given name.
 */
package oracle.jbo.dt.bcmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class DomainOptions extends TabbedContentHandler {
    public DomainOptions(String name) {      
        super(name, new PanelContentHandler [] {
                new DomainDisplayOptions(),
                new ColorFontOptions(),
                new BCAttributeDisplayOptions()});
    }
}
