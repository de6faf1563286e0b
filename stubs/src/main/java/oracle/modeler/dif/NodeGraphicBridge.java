/*
 * Stand-in for JDeveloper's oracle.modeler.dif.NodeGraphicBridge: a node config's extension that
 * makes the graphic of a new node of its shape type.
 */
package oracle.modeler.dif;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;

public abstract class NodeGraphicBridge {
  protected NodeGraphicBridge(ModelerConfig config) {
  }

  protected abstract IlvGraphic createNode();
}
