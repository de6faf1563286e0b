/*
 * Stand-in for JDeveloper's oracle.bm.transform.TransformationResult: the objects a transform
 * produced.
 */
package oracle.bm.transform;

import java.util.Collection;

import oracle.bm.data.validation.ValidationMessage;

public class TransformationResult {
  private final Collection<?> m_targets;

  public TransformationResult(Collection<?> targets, Collection<ValidationMessage> messages) {
    m_targets = targets;
  }

  public Collection<?> getTargets() {
    return m_targets;
  }
}
