/*
 * Stand-in for JDeveloper's oracle.bm.transform.TransformationResult: the objects a transform
 * produced and the validation messages it gave.
 */
package oracle.bm.transform;

import java.util.Collection;

import oracle.bm.data.validation.ValidationMessage;

public class TransformationResult {
  private final Collection<?> m_targets;
  private final Collection<ValidationMessage> m_messages;

  public TransformationResult(Collection<?> targets, Collection<ValidationMessage> messages) {
    m_targets = targets;
    m_messages = messages;
  }

  public Collection<?> getTargets() {
    return m_targets;
  }

  public Collection<ValidationMessage> getMessages() {
    return m_messages;
  }
}
