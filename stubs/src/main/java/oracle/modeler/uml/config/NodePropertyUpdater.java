/*
 * Stand-in for JDeveloper's oracle.modeler.uml.config.NodePropertyUpdater: shows or hides the
 * named parts of a node (e.g. "package", "AttributeCompartment") as the boolean preferences paired
 * with them say, read from the store the config's PreferencesProvider gives for the node.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.config.GraphicPropertyUpdater;

public class NodePropertyUpdater implements GraphicPropertyUpdater {
  private final ModelerConfig m_config;
  private final PreferenceDefinition[] m_preferences;
  private final String[] m_partIds;

  public NodePropertyUpdater(ModelerConfig config, PreferenceDefinition[] preferences, String[] partIds) {
    m_config = config;
    m_preferences = preferences;
    m_partIds = partIds;
  }

  public void updateGraphic(IlvGraphic graphic) {
    PreferencesProvider provider = m_config.getExtension(PreferencesProvider.class);
    PreferenceStore store = provider != null ? provider.getPreferenceStore(graphic) : null;
    if (store == null || !(graphic instanceof IlvGraphicBag)) {
      return;
    }
    for (int i = 0; i < m_preferences.length && i < m_partIds.length; i++) {
      Object value = store.getPreferenceValue(m_preferences[i]);
      IlvGraphic part = ((IlvGraphicBag)graphic).getObject(m_partIds[i]);
      if (part != null && value instanceof Boolean) {
        part.setVisible(((Boolean)value).booleanValue());
      }
    }
  }
}
