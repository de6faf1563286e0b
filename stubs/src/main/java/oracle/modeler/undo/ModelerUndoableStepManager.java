/*
 * Stand-in for JDeveloper's oracle.modeler.undo.ModelerUndoableStepManager, which cannot be had here.
 */
package oracle.modeler.undo;

public class ModelerUndoableStepManager {
}
