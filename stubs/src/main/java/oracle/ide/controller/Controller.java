/*
 * Stand-in for JDeveloper's oracle.ide.controller.Controller: what the manifest gives an IdeAction; the IDE asks it
 * to update the action's enabled state in a context, and to handle the action.
 */
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
  boolean handleEvent(IdeAction action, Context context);

  boolean update(IdeAction action, Context context);
}
