/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer: moves an
 * Integer preference between a store and the selected index of a combo box (an empty combo box
 * is filled with the preference's choices).
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class ComboBoxIndexTransfer extends PreferenceTransfer {
  private final JComboBox m_comboBox;
  private Object m_value;

  public ComboBoxIndexTransfer(PreferenceDefinition definition, JComboBox comboBox) {
    super(definition, Integer.class);
    m_comboBox = comboBox;
    fillChoices(comboBox);
  }

  public void setWidgetValue(Object value) {
    m_value = value;
    int index = value == null ? -1 : ((Integer)value).intValue();
    m_comboBox.setSelectedIndex(index < m_comboBox.getItemCount() ? index : -1);
  }

  /** The selected index; the value last shown while nothing is selected. */
  public Object getWidgetValue() {
    int index = m_comboBox.getSelectedIndex();
    return index >= 0 ? Integer.valueOf(index) : m_value;
  }
}
