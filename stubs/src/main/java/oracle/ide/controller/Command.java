/*
 * Stand-in for JDeveloper's oracle.ide.controller.Command: an undoable command; CommandProcessor runs it.
 */
package oracle.ide.controller;

import oracle.ide.Context;

public abstract class Command {
  protected Command(int id, int type) {
  }

  public void setContext(Context context) {
  }

  public abstract int doit() throws Exception;

  public abstract int undo() throws Exception;
}
