/*
 * Stand-in for JDeveloper's oracle.modeler.explorer.StructureData: what the structure pane shows
 * for a graphic: icon, label and tooltip.
 */
package oracle.modeler.explorer;

import javax.swing.Icon;

public class StructureData {
  private final Icon m_icon;
  private final String m_label;
  private final String m_toolTip;

  public StructureData(Icon icon, String label, String toolTip) {
    m_icon = icon;
    m_label = label;
    m_toolTip = toolTip;
  }

  public Icon getIcon() {
    return m_icon;
  }

  public String getLabel() {
    return m_label;
  }

  public String getToolTip() {
    return m_toolTip;
  }
}
