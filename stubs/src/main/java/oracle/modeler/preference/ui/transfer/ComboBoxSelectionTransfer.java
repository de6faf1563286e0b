/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.transfer.ComboBoxSelectionTransfer: moves
 * a preference between a store and the selected item of a combo box (an empty combo box is
 * filled with the preference's choices).
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class ComboBoxSelectionTransfer extends PreferenceTransfer {
  private final JComboBox m_comboBox;

  public ComboBoxSelectionTransfer(PreferenceDefinition definition, JComboBox comboBox) {
    super(definition, Object.class);
    m_comboBox = comboBox;
    fillChoices(comboBox);
  }

  public void setWidgetValue(Object value) {
    boolean listed = value == null;
    for (int i = 0; i < m_comboBox.getItemCount() && !listed; i++) {
      listed = value.equals(m_comboBox.getItemAt(i));
    }
    if (!listed) {
      m_comboBox.addItem(value);
    }
    m_comboBox.setSelectedItem(value);
  }

  public Object getWidgetValue() {
    return m_comboBox.getSelectedItem();
  }
}
