/*
 * Mirrors the view link mediator for view link usages. The ends come from the usage, source first,
 * and each end exposing an accessor gets an open arrowhead. It uses the same "viewlink"
 * stereotype, so both kinds carry one label.
 */
package oracle.jbo.dt.bcmodeler.mediator;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.link.Glyph;
import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;
import oracle.jbo.dt.bcmodeler.config.ViewLinkUsageConfig;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.modeler.config.ModelerContext;

/**
 * Mediation class for view link usages. This class extends from EdgeMediator, providing the specifics for ViewLink
 * usages.
 *
 */
public class ViewLinkUsageMediator extends EdgeMediator
{

  public ViewLinkUsageMediator(ViewLinkUsageConfig config)
  {
    super(config);
  }

  protected List<JboNamedObject> getEnds(JboNamedObject baseObj)
  {
    ArrayList<JboNamedObject> ends = new ArrayList<JboNamedObject>();
    // Objects that are not JboViewLinkUsage give an empty list rather than null.
    if (baseObj instanceof JboViewLinkUsage)
    {
      JboViewLinkUsage usage = (JboViewLinkUsage) baseObj;
      ends.add(usage.getSrcEnd());
      ends.add(usage.getDstEnd());
    }
    return ends;
  }

  protected List<Glyph> getEndGlyphs(JboNamedObject end)
  {
    ArrayList<Glyph> glyphs = new ArrayList<Glyph>();
    if (end instanceof JboViewLinkEnd)
    {
      JboViewLinkEnd vle = (JboViewLinkEnd) end;
      // Ends that are not JboViewLinkEnd, or that expose no accessor, get an empty glyph list.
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
