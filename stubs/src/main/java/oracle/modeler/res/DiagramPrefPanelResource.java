/*
 * Stand-in for JDeveloper's oracle.modeler.res.DiagramPrefPanelResource: the texts of the
 * modeler's own controls on a diagram preference page (keyed "<control name>.text").
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class DiagramPrefPanelResource extends ListResourceBundle {
  protected Object[][] getContents() {
    return new Object[][] {
      { "ShowPageBorders.text", "Show Page Breaks" },
      { "ShowGrid.text", "Show Grid" },
      { "EnableGrid.text", "Snap to Grid" },
      { "GridSizeLabel.text", "Grid Size:" },
      { "MaxEntriesShownInListLabel.text", "Maximum Entries Shown in Lists:" },
      { "MaxWidthLabel.text", "Maximum Node Width:" },
      { "DiagramLayoutStyleLabel.text", "Diagram Layout Style:" },
      { "ContainerLayoutStyleLabel.text", "Container Layout Style:" },
      { "LayoutDistanceLabel.text", "Layout Distance:" },
      { "OrientationLabel.text", "Orientation:" },
      { "AntialiasText.text", "Antialias Text" },
      { "EdgeCrossingTypeLabel.text", "Edge Crossings:" },
    };
  }
}
