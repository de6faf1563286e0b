/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.NodeDefaultSizeSpecifier: a node config's
 * extension giving the sizes of its new nodes (null: no preference).
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import java.awt.Dimension;

import oracle.diagram.framework.geom.DimensionFloat;

public interface NodeDefaultSizeSpecifier {
  Dimension getMinimumSize();

  Dimension getPreferredSize();

  DimensionFloat getPreferredSize(IlvGraphic graphic);
}
