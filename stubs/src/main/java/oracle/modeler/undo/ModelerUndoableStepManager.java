/*
 * Stand-in for JDeveloper's oracle.modeler.undo.ModelerUndoableStepManager: tells whether an
 * undoable transaction (of the IDE's CommandProcessor) is open while a diagram changes.
 */
package oracle.modeler.undo;

import oracle.ide.controller.CommandProcessor;

public class ModelerUndoableStepManager {
  public boolean hasTransaction() {
    return CommandProcessor.getInstance().isInTransaction();
  }
}
