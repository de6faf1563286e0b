/*
 * Stand-in for JDeveloper's oracle.ide.editor.EditorManager, which cannot be had here.
 */
package oracle.ide.editor;

public class EditorManager {
}
