/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.NodeConfig: the config of a node shape
 * type; its initConfig also puts the node extensions its create*() factories supply (graphic
 * bridge, property updater, descriptor creator, navigator, hide/show handler, explorer drop
 * participant). A node is placed on the diagram itself when isDiagramRoot(), else inside a
 * node whose config's NodeAcceptor takes its type.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.shape.edit.SignatureHelper;

public abstract class NodeConfig extends ModelerConfig {
  protected void initConfig() {
    super.initConfig();
    putExtension(NodeGraphicBridge.class, createGraphicBridge());
    putExtension(GraphicPropertyUpdater.class, createGraphicPropertyUpdater());
    putExtension(GraphicDescriptorCreator.class, createGraphicDescriptorCreator());
    putExtension(GraphicNavigator.class, createGraphicNavigator());
    putExtension(MemberHideShowHandler.class, createHideShowHandler());
    putExtension(DiagramExplorerDropParticipant.class, createDiagramExplorerDropParticipant());
  }

  /** Whether a node of this type may be placed in the parent graphic. */
  public boolean acceptsParent(IlvGraphic parent) {
    if (parent == null || ManagerUtil.getTopManager(parent) == parent) {
      return isDiagramRoot();
    }
    ModelerConfig parentConfig = ModelerConfig.getNearestConfig(parent);
    NodeAcceptor acceptor = parentConfig != null ? parentConfig.getExtension(NodeAcceptor.class, false) : null;
    return acceptor != null && acceptor.acceptNodeType(getId());
  }

  /** Whether nodes of this type may be placed on the diagram itself. */
  protected boolean isDiagramRoot() {
    return true;
  }

  /** The signature helper of the attribute rows; none by default. */
  protected SignatureHelper createAttributeSignatureHelper() {
    return null;
  }

  protected NodeGraphicBridge createGraphicBridge() {
    return null;
  }

  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    return null;
  }

  protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
    return null;
  }

  protected GraphicNavigator createGraphicNavigator() {
    return null;
  }

  protected MemberHideShowHandler createHideShowHandler() {
    return null;
  }

  protected DiagramExplorerDropParticipant createDiagramExplorerDropParticipant() {
    return null;
  }
}
