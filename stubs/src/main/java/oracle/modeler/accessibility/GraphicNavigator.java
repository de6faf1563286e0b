/*
 * Stand-in for JDeveloper's oracle.modeler.accessibility.GraphicNavigator: a config's extension for
 * keyboard navigation between graphics; nothing navigates here.
 */
package oracle.modeler.accessibility;

public interface GraphicNavigator {
}
