/*
 * Stand-in for JDeveloper's oracle.modeler.dnd.ModelerSelectionDropHandler, which cannot be had here.
 */
package oracle.modeler.dnd;

public class ModelerSelectionDropHandler {
}
