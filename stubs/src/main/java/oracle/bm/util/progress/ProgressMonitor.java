/*
 * Stand-in for JDeveloper's oracle.bm.util.progress.ProgressMonitor: records a long task's start,
 * phases and the notes on each element worked on; a caller may cancel it beforehand.
 */
package oracle.bm.util.progress;

import java.util.ArrayList;
import java.util.List;

public class ProgressMonitor {
  /** Describes the element being worked on. */
  public interface Descriptor {
    String getNote();
  }

  private boolean m_started;
  private boolean m_cancelled;
  private String m_phase;
  private final List<String> m_notes = new ArrayList<String>();

  public void start() {
    m_started = true;
  }

  public boolean isStarted() {
    return m_started;
  }

  public void setPhase(String phase) {
    m_phase = phase;
  }

  public String getPhase() {
    return m_phase;
  }

  public void setNote(Descriptor descriptor) {
    m_notes.add(descriptor.getNote());
  }

  public List<String> getNotes() {
    return new ArrayList<String>(m_notes);
  }

  public void cancel() {
    m_cancelled = true;
  }

  public boolean isCancelled() {
    return m_cancelled;
  }
}
