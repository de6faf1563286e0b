/*
 * Stand-in for JDeveloper's oracle.javatools.parser.java.v2.write.SourceTransaction: the open change of a source
 * file; commit keeps the changes, abort undoes them.
 */
package oracle.javatools.parser.java.v2.write;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.parser.java.v2.model.SourceFile;

public class SourceTransaction {
  private final SourceFile file;
  private final List<Runnable> undos = new ArrayList<Runnable>();

  public SourceTransaction(SourceFile file) {
    this.file = file;
  }

  public void addUndo(Runnable undo) {
    undos.add(undo);
  }

  public void commit() {
    file.transactionDone(this);
  }

  public void abort() {
    for (int i = undos.size() - 1; i >= 0; i--) {
      undos.get(i).run();
    }
    undos.clear();
    file.transactionDone(this);
  }
}
