/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.PreferenceStore: holds the values
 * of a set of preference definitions (one store per settings key, per diagram or for the IDE's
 * defaults), starting from their defaults; tells its listeners what changed.
 */
package oracle.diagram.framework.preference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.preference.event.PreferenceStoreListener;

public class PreferenceStore {
  private final String m_settingsKey;
  private final Map<String, PreferenceDefinition> m_definitions =
    new LinkedHashMap<String, PreferenceDefinition>();
  private final Map<String, Object> m_values = new LinkedHashMap<String, Object>();
  private final List<PreferenceStoreListener> m_listeners =
    new ArrayList<PreferenceStoreListener>();

  /**
   * A store for the given definitions; values are taken from <code>initial</code> where it has
   * them, else from the definitions' defaults.
   */
  public PreferenceStore(String settingsKey, PreferenceDefinition[] definitions,
                         PreferenceStore initial) {
    m_settingsKey = settingsKey;
    for (PreferenceDefinition def : definitions) {
      m_definitions.put(def.getId(), def);
      m_values.put(def.getId(), initial != null && initial.hasPreferenceValue(def) ?
                                initial.getPreferenceValue(def) : def.getDefaultValue());
    }
  }

  public boolean hasPreferenceValue(PreferenceDefinition def) {
    return m_definitions.containsKey(def.getId());
  }

  /** The value held for the preference, null when this store does not have it. */
  public Object getPreferenceValue(PreferenceDefinition def) {
    return m_values.get(def.getId());
  }

  public void setPreferenceValue(PreferenceDefinition def, Object value) {
    Map<PreferenceDefinition, Object> one = new LinkedHashMap<PreferenceDefinition, Object>();
    one.put(def, value);
    setPreferenceValues(one);
  }

  /** Sets all the values, then tells the listeners in one event about those that changed. */
  public void setPreferenceValues(Map<PreferenceDefinition, Object> values) {
    for (Map.Entry<PreferenceDefinition, Object> e : values.entrySet()) {
      PreferenceDefinition own = m_definitions.get(e.getKey().getId());
      if (own == null) {
        throw new IllegalArgumentException("Store " + m_settingsKey + " has no preference " +
                                           e.getKey().getId());
      }
      if (e.getValue() != null && !own.getValueClass().isInstance(e.getValue())) {
        throw new IllegalArgumentException("Preference " + own.getId() + " takes a " +
                                           own.getValueClass().getName());
      }
    }
    List<PreferenceDefinition> changed = new ArrayList<PreferenceDefinition>();
    for (Map.Entry<PreferenceDefinition, Object> e : values.entrySet()) {
      String id = e.getKey().getId();
      Object old = m_values.get(id);
      if (old == null ? e.getValue() != null : !old.equals(e.getValue())) {
        m_values.put(id, e.getValue());
        changed.add(m_definitions.get(id));
      }
    }
    if (!changed.isEmpty()) {
      PreferenceStoreEvent event = new PreferenceStoreEvent(this, changed);
      for (PreferenceStoreListener l :
           new ArrayList<PreferenceStoreListener>(m_listeners)) {
        l.preferencesChanged(event);
      }
    }
  }

  public void addPreferenceStoreListener(PreferenceStoreListener l) {
    m_listeners.add(l);
  }
}
