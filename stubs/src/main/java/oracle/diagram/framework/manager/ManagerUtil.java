/*
 * Stand-in for JDeveloper's oracle.diagram.framework.manager.ManagerUtil, which cannot be had here.
 */
package oracle.diagram.framework.manager;

public class ManagerUtil {
}
