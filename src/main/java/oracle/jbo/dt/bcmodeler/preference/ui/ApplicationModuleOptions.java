/*
 * Combines the application module preference pages into one tabbed handler under the given name:
 * display options, color and font options, and method display options, passed in that array order.
 */
package oracle.jbo.dt.bcmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class ApplicationModuleOptions 
    extends TabbedContentHandler {

    public ApplicationModuleOptions(String name) {
        super( name, 
               new PanelContentHandler[] {new ApplicationModuleDisplayOptions(), 
                                          new ColorFontOptions(), 
                                          new BCMethodDisplayOptions()});
    }

}
