/*
 * Stand-in for JDeveloper's oracle.bali.ewt.spinBox.NumericSpinBox, which cannot be had here.
 */
package oracle.bali.ewt.spinBox;

public class NumericSpinBox {
}
