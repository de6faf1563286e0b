/*
 * Stand-in for JDeveloper's oracle.modeler.dif.NodeGraphicBridge: a node config's extension that
 * makes the graphic of a new node of its shape type.
 */
package oracle.modeler.dif;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;

public abstract class NodeGraphicBridge {
  private final ModelerConfig m_config;

  protected NodeGraphicBridge(ModelerConfig config) {
    m_config = config;
  }

  public ModelerConfig getConfig() {
    return m_config;
  }

  protected abstract IlvGraphic createNode();
}
