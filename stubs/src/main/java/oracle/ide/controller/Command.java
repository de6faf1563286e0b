/*
 * Stand-in for JDeveloper's oracle.ide.controller.Command: an undoable command with an id, a type and a context;
 * CommandProcessor runs it.
 */
package oracle.ide.controller;

import oracle.ide.Context;

public abstract class Command {
  private final int id;
  private final int type;
  private Context context;

  protected Command(int id, int type) {
    this.id = id;
    this.type = type;
  }

  public int getId() {
    return id;
  }

  public int getType() {
    return type;
  }

  public Context getContext() {
    return context;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public abstract int doit() throws Exception;

  public abstract int undo() throws Exception;
}
