/*
 * Stand-in for JDeveloper's oracle.diagram.framework.selection.IdeSelectablePlugin, which cannot be had here.
 */
package oracle.diagram.framework.selection;

public interface IdeSelectablePlugin {
}
