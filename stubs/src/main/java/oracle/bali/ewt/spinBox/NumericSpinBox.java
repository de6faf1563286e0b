/*
 * Stand-in for JDeveloper's oracle.bali.ewt.spinBox.NumericSpinBox: a spinner of whole numbers
 * between a minimum and a maximum.
 */
package oracle.bali.ewt.spinBox;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class NumericSpinBox extends JSpinner {
  public NumericSpinBox() {
    super(new SpinnerNumberModel(Integer.valueOf(0), null, null, Integer.valueOf(1)));
  }

  private SpinnerNumberModel getNumberModel() {
    return (SpinnerNumberModel)getModel();
  }

  public void setMinimum(int minimum) {
    getNumberModel().setMinimum(Integer.valueOf(minimum));
  }

  public void setMaximum(int maximum) {
    getNumberModel().setMaximum(Integer.valueOf(maximum));
  }

  public int getIntValue() {
    return ((Number)getValue()).intValue();
  }

  /** Sets the value, kept within the minimum and maximum. */
  public void setIntValue(int value) {
    SpinnerNumberModel model = getNumberModel();
    Comparable min = model.getMinimum();
    Comparable max = model.getMaximum();
    Integer v = Integer.valueOf(value);
    if (min != null && min.compareTo(v) > 0) {
      v = (Integer)min;
    } else if (max != null && max.compareTo(v) < 0) {
      v = (Integer)max;
    }
    setValue(v);
  }
}
