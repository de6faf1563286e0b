/*
 * Stand-in for JDeveloper's oracle.diagram.framework.readonly.ReadOnlyPlugin, which cannot be had here.
 */
package oracle.diagram.framework.readonly;

public class ReadOnlyPlugin {
}
