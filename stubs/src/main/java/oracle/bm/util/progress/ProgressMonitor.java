/*
 * Stand-in for JDeveloper's oracle.bm.util.progress.ProgressMonitor: records the notes on each
 * element a long task works on (its start and phases are not kept); a caller may cancel it beforehand.
 */
package oracle.bm.util.progress;

import java.util.ArrayList;
import java.util.List;

public class ProgressMonitor {
  /** Describes the element being worked on. */
  public interface Descriptor {
    String getNote();
  }

  private boolean m_cancelled;
  private final List<String> m_notes = new ArrayList<String>();

  public void start() {
  }

  public void setPhase(String phase) {
  }

  public void setNote(Descriptor descriptor) {
    m_notes.add(descriptor.getNote());
  }

  public void cancel() {
    m_cancelled = true;
  }

  public boolean isCancelled() {
    return m_cancelled;
  }
}
