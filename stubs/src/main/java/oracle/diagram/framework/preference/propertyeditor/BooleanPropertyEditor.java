/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor, which cannot be had here.
 */
package oracle.diagram.framework.preference.propertyeditor;

public class BooleanPropertyEditor {
}
