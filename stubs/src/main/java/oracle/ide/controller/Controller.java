/*
 * Stand-in for JDeveloper's oracle.ide.controller.Controller: handles an IdeAction in a context and updates its enabled state.
 */
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
  boolean handleEvent(IdeAction action, Context context);

  boolean update(IdeAction action, Context context);
}
