/*
 * Stand-in for JDeveloper's oracle.javatools.parser.java.v2.model.SourceFile: an in-memory Java source file
 * (URL, read-only flag); its changes run in its one open transaction, which beginTransaction opens or joins.
 */
package oracle.javatools.parser.java.v2.model;

import java.net.URL;

import oracle.javatools.buffer.ReadOnlyException;
import oracle.javatools.parser.java.v2.write.SourceTransaction;

public class SourceFile {
  private final URL url;
  private final SourceFactory factory = new SourceFactory();
  private boolean readOnly;
  private SourceTransaction transaction;

  public SourceFile(URL url) {
    this.url = url;
  }

  public URL getURL() {
    return url;
  }

  public SourceFactory getFactory() {
    return factory;
  }

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
  }

  public SourceTransaction beginTransaction() throws ReadOnlyException {
    if (readOnly) {
      throw new ReadOnlyException(String.valueOf(url));
    }
    if (transaction == null) {
      transaction = new SourceTransaction(this);
    }
    return transaction;
  }

  public SourceTransaction getTransaction() {
    return transaction;
  }

  // Called by the transaction when it commits or aborts.
  public void transactionDone(SourceTransaction txn) {
    if (transaction == txn) {
      transaction = null;
    }
  }
}
