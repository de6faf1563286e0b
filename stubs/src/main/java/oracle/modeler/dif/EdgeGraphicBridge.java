/*
 * Stand-in for JDeveloper's oracle.modeler.dif.EdgeGraphicBridge: an edge config's extension that
 * makes the link graphic of a new edge of its shape type between two graphics.
 */
package oracle.modeler.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.modeler.config.ModelerConfig;

public abstract class EdgeGraphicBridge {
  protected EdgeGraphicBridge(ModelerConfig config) {
  }

  protected abstract IlvLinkImage createLink(IlvGraphic source, IlvGraphic destination,
                                             IlvPoint[] intermediatePoints);
}
