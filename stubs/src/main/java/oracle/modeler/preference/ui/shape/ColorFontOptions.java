/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.shape.ColorFontOptions, which cannot be had here.
 */
package oracle.modeler.preference.ui.shape;

public class ColorFontOptions {
}
