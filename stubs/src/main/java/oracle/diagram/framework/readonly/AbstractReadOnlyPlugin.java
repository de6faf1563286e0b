/*
 * Stand-in for JDeveloper's oracle.diagram.framework.readonly.AbstractReadOnlyPlugin, which cannot be had here.
 */
package oracle.diagram.framework.readonly;

public class AbstractReadOnlyPlugin {
}
