/*
 * Stand-in for JDeveloper's oracle.modeler.controller.core.BatchHandler: a piece of work prepared
 * by a handler for a batch of graphics; doIt() does it and answers the errors.
 */
package oracle.modeler.controller.core;

import java.util.Collection;

public interface BatchHandler {
  Collection<? extends SelectedObject<?>> getSelectedObjects();

  Collection<ActionException> doIt();

  /** An object to be selected once the work is done. */
  interface SelectedObject<T> {
  }

  /** An error of the work. */
  class ActionException extends Exception {
    public ActionException() {
    }
  }
}
