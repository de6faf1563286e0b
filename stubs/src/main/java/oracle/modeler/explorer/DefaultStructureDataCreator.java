/*
 * Stand-in for JDeveloper's oracle.modeler.explorer.DefaultStructureDataCreator: the structure pane
 * entry of a graphic: no icon, its reference id as label and its type as tooltip.
 */
package oracle.modeler.explorer;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;

public class DefaultStructureDataCreator implements StructureDataCreator {
  public StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic,
                                           DiagramElement element) {
    return new StructureData(null, ref != null ? ref.getId() : "", ref != null ? String.valueOf(ref.getType()) : "");
  }
}
