/*
 * Stand-in for JDeveloper's oracle.diagram.core.context.IdeContextPlugin, which cannot be had here.
 */
package oracle.diagram.core.context;

public class IdeContextPlugin {
}
