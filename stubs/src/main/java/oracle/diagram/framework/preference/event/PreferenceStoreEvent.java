/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.event.PreferenceStoreEvent: tells
 * which preferences of a store changed in one go.
 */
package oracle.diagram.framework.preference.event;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

public class PreferenceStoreEvent extends EventObject {
  private final List<PreferenceDefinition> m_changed;

  public PreferenceStoreEvent(PreferenceStore source, List<PreferenceDefinition> changed) {
    super(source);
    m_changed = new ArrayList<PreferenceDefinition>(changed);
  }

  @Override
  public PreferenceStore getSource() {
    return (PreferenceStore)super.getSource();
  }

  public int getChangesCount() {
    return m_changed.size();
  }

  public PreferenceDefinition getChangedPreference(int index) {
    return m_changed.get(index);
  }
}
