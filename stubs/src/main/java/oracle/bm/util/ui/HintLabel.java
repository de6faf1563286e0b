/*
 * Stand-in for JDeveloper's oracle.bm.util.ui.HintLabel, which cannot be had here.
 */
package oracle.bm.util.ui;

public class HintLabel {
}
