/*
 * Stand-in for JDeveloper's oracle.ide.feedback.FeedbackManager: keeps the exceptions reported to it.
 */
package oracle.ide.feedback;

import java.util.ArrayList;
import java.util.List;

public class FeedbackManager {
  private static final List<Throwable> reported = new ArrayList<Throwable>();

  public static synchronized void reportException(Throwable t) {
    reported.add(t);
  }

  public static synchronized List<Throwable> getReportedExceptions() {
    return new ArrayList<Throwable>(reported);
  }
}
