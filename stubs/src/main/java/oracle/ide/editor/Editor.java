/*
 * Stand-in for JDeveloper's oracle.ide.editor.Editor, which cannot be had here.
 */
package oracle.ide.editor;

public class Editor {
}
