/*
 * Stand-in for JDeveloper's oracle.modeler.interactor.ContainerDropAcceptor: a node config's
 * extension that tells how graphics dragged onto one of its (expanded) nodes may be moved there
 * and then does the move.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;

public interface ContainerDropAcceptor {
  /** The kind of move allowed for the selection dragged from srcObj's view onto hitObj. */
  MoveType validTarget(IlvGraphic srcObj, IlvGraphic hitObj, MoveType moveType, IlvGraphicEnumeration selection,
                       IlvGraphicEnumeration graphicsToAdjust);

  void moveComplete(IlvPoint dragSrc, IlvPoint dropDst, IlvGraphic srcObj, IlvGraphic hitObj, MoveType moveType,
                    IlvGraphicEnumeration selection, IlvGraphicEnumeration graphicsToAdjust);
}
