/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.transfer.IntegerSpinBoxTransfer: moves
 * an Integer preference between a store and a numeric spin box.
 */
package oracle.modeler.preference.ui.transfer;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.diagram.framework.preference.PreferenceDefinition;

public class IntegerSpinBoxTransfer extends PreferenceTransfer {
  private final NumericSpinBox m_spinBox;

  public IntegerSpinBoxTransfer(PreferenceDefinition definition, NumericSpinBox spinBox) {
    super(definition, Integer.class);
    m_spinBox = spinBox;
  }

  public void setWidgetValue(Object value) {
    if (value != null) {
      m_spinBox.setIntValue(((Integer)value).intValue());
    }
  }

  public Object getWidgetValue() {
    return Integer.valueOf(m_spinBox.getIntValue());
  }
}
