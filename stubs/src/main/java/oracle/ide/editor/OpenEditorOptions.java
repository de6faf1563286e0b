/*
 * Stand-in for JDeveloper's oracle.ide.editor.OpenEditorOptions, which cannot be had here.
 */
package oracle.ide.editor;

public class OpenEditorOptions {
}
