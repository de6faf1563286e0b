/*
 * Stand-in for JDeveloper's oracle.diagram.framework.dragdrop.DiagramDropPlugin, which cannot be had here.
 */
package oracle.diagram.framework.dragdrop;

public class DiagramDropPlugin {
}
