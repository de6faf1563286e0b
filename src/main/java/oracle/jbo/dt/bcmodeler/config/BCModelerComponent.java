package oracle.jbo.dt.bcmodeler.config;

import ilog.views.IlvManager;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.preference.PreferencesProvider;

/**
 *   Helpers shared by the components of the ADF BC modeler.
 */
public final class BCModelerComponent {

  /**
   * Holds only static helpers, so it is never instantiated.
   */
  private BCModelerComponent() {
  }

  /**
   * Tells whether a diagram shows the logical model, that is the display
   * names of the BC objects instead of their names.
   * @param context the modeler context of the diagram
   * @return the diagram's DIAGRAM_LOGICAL_MODEL preference; false if unset
   */
  public static boolean isLogicalModel(ModelerContext context) {
    // A missing context counts as a diagram that shows names, not display names.
    if (context == null) {
      return false;
    }
    IlvManager mgr = context.getExtension(IlvManager.class);
    // Any missing link in this chain (manager, config, provider, store) leaves the value null,
    // which gives false.
    ModelerConfig diagramConf = mgr != null ? ModelerConfig.getConfig(mgr) : null;
    PreferencesProvider prefProvider = diagramConf != null ?
      diagramConf.getExtension(PreferencesProvider.class) : null;
    PreferenceStore diagramPrefs = prefProvider != null ? prefProvider.getPreferenceStore(mgr) : null;
    Object value = diagramPrefs != null ?
      diagramPrefs.getPreferenceValue(BCModelerPreferences.DIAGRAM_LOGICAL_MODEL) : null;
    // Only a Boolean TRUE counts; null or a value of another type gives false.
    return Boolean.TRUE.equals(value);
  }
}
