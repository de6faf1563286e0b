/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.LinkEndAcceptor: an edge config's
 * extension that tells which graphics an edge of its type may join.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

public interface LinkEndAcceptor {
  boolean acceptOrigin(IlvPoint p, IlvGraphic g);

  boolean acceptDestination(IlvPoint p, IlvGraphic src, IlvGraphic dst);
}
