/*
 * Builds structure-pane entries for diagram elements whose reference is Displayable. Icon and long
 * label come from the reference and the short label from getLabel on the resolved object; other
 * references go to the default creator. Subclasses override getLabel to change only the short
 * label.
 */
package oracle.jbo.dt.bcmodeler.config.structure;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.ref.ElementReference;

public class JboStructureDataCreator extends DefaultStructureDataCreator {
  @Override
  public StructureData createStructureData(Context ctx, ElementReference ref, IlvGraphic g, DiagramElement element) {
    if (ref instanceof Displayable) {
      Displayable d = (Displayable)ref;
      Object obj = ref.get(ctx);
      // When the reference resolves to nothing in this context, its id is shown, so getLabel is
      // never called with null from here.
      String label = obj != null ? getLabel(obj, ctx) : ref.getId();
      return new StructureData(d.getIcon(), label, d.getLongLabel());
    } else {
      return super.createStructureData(ctx, ref, g, element);
    }
  }

  protected String getLabel(Object obj, Context context) {
    if (obj instanceof JboNamedObject) {
      return ((JboNamedObject)obj).getName();
    }

    // Only named objects are expected; with assertions enabled, anything else fails here with its
    // class name, otherwise the label is null.
    assert false : (obj != null ? obj.getClass().getName() : "null");
    return null;
  }  
}
