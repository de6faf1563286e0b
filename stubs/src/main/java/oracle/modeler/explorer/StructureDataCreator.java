/*
 * Stand-in for JDeveloper's oracle.modeler.explorer.StructureDataCreator: a config's extension
 * that makes the structure pane entry of one of its graphics.
 */
package oracle.modeler.explorer;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;

public interface StructureDataCreator {
  StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic,
                                    DiagramElement element);
}
