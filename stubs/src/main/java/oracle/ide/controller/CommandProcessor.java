/*
 * Stand-in for JDeveloper's oracle.ide.controller.CommandProcessor: runs commands and records them as undoable
 * transactions. Commands invoked between beginTrans and endTrans form one transaction; abortTrans undoes them.
 */
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.feedback.FeedbackManager;

public class CommandProcessor {
  private static final CommandProcessor instance = new CommandProcessor();

  private final List<Transaction> undoStack = new ArrayList<Transaction>();
  private Transaction open;
  private int depth;

  public static CommandProcessor getInstance() {
    return instance;
  }

  public synchronized void beginTrans(String name) {
    if (depth++ == 0) {
      open = new Transaction(name);
    }
  }

  public synchronized void endTrans() {
    if (depth == 0) {
      throw new IllegalStateException("no transaction open");
    }
    if (--depth == 0) {
      undoStack.add(open);
      open = null;
    }
  }

  public synchronized void abortTrans() {
    if (depth == 0) {
      throw new IllegalStateException("no transaction open");
    }
    Transaction t = open;
    depth = 0;
    open = null;
    t.undo();
  }

  // Runs the command; recorded in the open transaction, else as a transaction of its own.
  public synchronized int invoke(Command cmd) {
    int result;
    try {
      result = cmd.doit();
    } catch (Exception e) {
      FeedbackManager.reportException(e);
      return -1;
    }
    if (open != null) {
      open.commands.add(cmd);
    } else {
      Transaction t = new Transaction(null);
      t.commands.add(cmd);
      undoStack.add(t);
    }
    return result;
  }

  // Undoes the last recorded transaction.
  public synchronized void undo() {
    if (open != null || undoStack.isEmpty()) {
      throw new IllegalStateException("nothing to undo");
    }
    undoStack.remove(undoStack.size() - 1).undo();
  }

  public synchronized boolean isInTransaction() {
    return open != null;
  }

  public synchronized List<Transaction> getUndoStack() {
    return new ArrayList<Transaction>(undoStack);
  }

  public static class Transaction {
    private final String name;
    private final List<Command> commands = new ArrayList<Command>();

    Transaction(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

    void undo() {
      for (int i = commands.size() - 1; i >= 0; i--) {
        try {
          commands.get(i).undo();
        } catch (Exception e) {
          FeedbackManager.reportException(e);
        }
      }
    }
  }
}
