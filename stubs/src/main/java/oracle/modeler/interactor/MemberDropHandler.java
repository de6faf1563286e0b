/*
 * Stand-in for JDeveloper's oracle.modeler.interactor.MemberDropHandler: a node config's extension
 * that takes list members (e.g. attribute rows) dragged onto one of its nodes.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

public interface MemberDropHandler {
  boolean canDropMembers(IlvGraphic target, IlvGraphic[] members);

  void dropMembers(IlvGraphic target, IlvGraphic[] members);
}
