/*
 * Edge mediator for view links. It gives the link's source end then its destination end, adds an
 * open arrowhead glyph to each end that exposes an accessor, and labels the link with the
 * stereotype "viewlink".
 */
package oracle.jbo.dt.bcmodeler.mediator;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.link.Glyph;
import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;
import oracle.jbo.dt.bcmodeler.config.ViewLinkConfig;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.modeler.config.ModelerContext;

public class ViewLinkMediator extends EdgeMediator
{

  public ViewLinkMediator(ViewLinkConfig config)
  {
    super(config);
  }

  protected List<JboNamedObject> getEnds(JboNamedObject baseObj)
  {
    ArrayList<JboNamedObject> ends = new ArrayList<JboNamedObject>();
    // Anything other than a JboViewLink yields an empty list, not null.
    if (baseObj instanceof JboViewLink)
    {
      JboViewLink vl = (JboViewLink) baseObj;
      ends.add(vl.getSrcEnd());
      ends.add(vl.getDstEnd());
    }
    return ends;
  }

  protected List<Glyph> getEndGlyphs(JboNamedObject end)
  {
    ArrayList<Glyph> glyphs = new ArrayList<Glyph>();
    if (end instanceof JboViewLinkEnd)
    {
      JboViewLinkEnd vle = (JboViewLinkEnd) end;
      // An end without an exposed accessor gets no glyph, so the returned list is empty.
      if (vle.isExposedAccessor())
      {
        OpenArrowHeadGlyph glyph = new OpenArrowHeadGlyph();
        glyphs.add(glyph);
      }
    }
    return glyphs;
  }

  protected String getStereotype(ModelerContext mcontext, Object element) throws Exception
  {
    return "ViewLink".toLowerCase();
  }
}
