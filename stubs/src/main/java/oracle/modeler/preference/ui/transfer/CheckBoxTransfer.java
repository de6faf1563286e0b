/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.transfer.CheckBoxTransfer: moves a
 * Boolean preference between a store and a check box.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JCheckBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class CheckBoxTransfer extends PreferenceTransfer {
  private final JCheckBox m_checkBox;

  public CheckBoxTransfer(PreferenceDefinition definition, JCheckBox checkBox) {
    super(definition, Boolean.class);
    m_checkBox = checkBox;
  }

  public void setWidgetValue(Object value) {
    m_checkBox.setSelected(Boolean.TRUE.equals(value));
  }

  public Object getWidgetValue() {
    return Boolean.valueOf(m_checkBox.isSelected());
  }
}
