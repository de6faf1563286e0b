/*
 * Stand-in for the common part of JDeveloper's transfers (oracle.modeler.preference.ui.transfer):
 * moves the value of one preference between a preference store and a widget.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

public abstract class PreferenceTransfer {
  private final PreferenceDefinition m_definition;

  protected PreferenceTransfer(PreferenceDefinition definition, Class valueClass) {
    if (!valueClass.isAssignableFrom(definition.getValueClass())) {
      throw new IllegalArgumentException(getClass().getName() + " cannot show preference " +
                                         definition.getId() + " of type " +
                                         definition.getValueClass().getName());
    }
    m_definition = definition;
  }

  public PreferenceDefinition getPreferenceDefinition() {
    return m_definition;
  }

  /** Shows the store's value in the widget. */
  public abstract void setWidgetValue(Object value);

  /** The value the widget holds, for the store. */
  public abstract Object getWidgetValue();

  /** Fills an empty combo box with the choices of the preference. */
  protected void fillChoices(JComboBox comboBox) {
    if (comboBox.getItemCount() == 0) {
      for (Object choice : m_definition.getChoices()) {
        comboBox.addItem(choice);
      }
    }
  }
}
