/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.transfer.TextTransfer: moves a String
 * preference between a store and a text field.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.text.JTextComponent;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class TextTransfer extends PreferenceTransfer {
  private final JTextComponent m_text;

  public TextTransfer(PreferenceDefinition definition, JTextComponent text) {
    super(definition, String.class);
    m_text = text;
  }

  public void setWidgetValue(Object value) {
    m_text.setText(value == null ? "" : (String)value);
  }

  public Object getWidgetValue() {
    return m_text.getText();
  }
}
