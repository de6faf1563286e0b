/*
 * Stand-in for JDeveloper's oracle.modeler.preference.DefaultPreferencesProvider: the preferences
 * of one settings key (a shape type or diagram type). It keeps the IDE's defaults for the key and
 * one store per diagram (per top manager), started from the defaults when first asked; a change
 * of a diagram's store is posted to the diagram's MediationManager as PREFERENCE_CHANGE for the
 * diagram's element reference.
 */
package oracle.modeler.preference;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.lang.ref.WeakReference;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.preference.event.PreferenceStoreListener;
import oracle.modeler.bmprefs.group.LegacyGroupDefaultsInitializer;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class DefaultPreferencesProvider implements PreferencesProvider {
  private static final Map<String, PreferenceStore> s_defaults =
    new HashMap<String, PreferenceStore>();
  private static final Map<IlvManager, Map<String, PreferenceStore>> s_diagramStores =
    new WeakHashMap<IlvManager, Map<String, PreferenceStore>>();

  private final String m_settingsKey;
  private final PreferenceDefinition[] m_definitions;

  public DefaultPreferencesProvider(String settingsKey, PreferenceDefinition[] definitions,
                                    PreferenceType[] types) {
    m_settingsKey = settingsKey;
    m_definitions = definitions.clone();
  }

  /** A provider for the definitions registered under the key by a group defaults initializer. */
  public DefaultPreferencesProvider(String settingsKey) {
    this(settingsKey, registered(settingsKey), new PreferenceType[0]);
  }

  private static PreferenceDefinition[] registered(String settingsKey) {
    PreferenceDefinition[] defs =
      LegacyGroupDefaultsInitializer.getRegisteredDefinitions(settingsKey);
    if (defs == null) {
      throw new IllegalStateException("No preferences registered for " + settingsKey);
    }
    return defs;
  }

  /** The IDE's defaults for this key: what new diagrams start from. */
  public PreferenceStore getDefaultPreferenceStore() {
    synchronized (s_defaults) {
      PreferenceStore store = s_defaults.get(m_settingsKey);
      if (store == null) {
        store = new PreferenceStore(m_settingsKey, m_definitions, null);
        s_defaults.put(m_settingsKey, store);
      }
      return store;
    }
  }

  /** The store of the graphic's diagram; the IDE's defaults if the graphic is in no diagram. */
  public PreferenceStore getPreferenceStore(IlvGraphic graphic) {
    IlvManager top = graphic != null ? ManagerUtil.getTopManager(graphic) : null;
    if (top == null) {
      return getDefaultPreferenceStore();
    }
    synchronized (s_diagramStores) {
      Map<String, PreferenceStore> stores = s_diagramStores.get(top);
      if (stores == null) {
        stores = new HashMap<String, PreferenceStore>();
        s_diagramStores.put(top, stores);
      }
      PreferenceStore store = stores.get(m_settingsKey);
      if (store == null) {
        store = new PreferenceStore(m_settingsKey, m_definitions, getDefaultPreferenceStore());
        store.addPreferenceStoreListener(new MediationForwarder(top));
        stores.put(m_settingsKey, store);
      }
      return store;
    }
  }

  /** Posts a diagram store's changes to the diagram's mediation manager. */
  private static class MediationForwarder implements PreferenceStoreListener {
    private final WeakReference<IlvManager> m_manager;

    MediationForwarder(IlvManager manager) {
      m_manager = new WeakReference<IlvManager>(manager);
    }

    public void preferencesChanged(PreferenceStoreEvent event) {
      IlvManager manager = m_manager.get();
      ModelerContext context = manager != null ? ModelerContext.getContext(manager) : null;
      if (context == null) {
        return;
      }
      MediationManager mm = (MediationManager)context.getExtension(MediationManager.class);
      ElementReference ref = ElementReferenceManager.getElementReference(manager);
      if (mm != null && ref != null) {
        mm.postMediationEvents(new SimpleMediationEvent[] {
          new MediationEvent(event, PreferenceConstants.PREFERENCE_CHANGE,
                             Collections.singleton(ref), null) });
      }
    }
  }
}
