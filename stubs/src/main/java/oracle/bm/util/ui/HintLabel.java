/*
 * Stand-in for JDeveloper's oracle.bm.util.ui.HintLabel: the label showing a hint at the top of
 * a preference panel (its text is set by name from the panel's resources).
 */
package oracle.bm.util.ui;

import javax.swing.JLabel;

public class HintLabel extends JLabel {
}
