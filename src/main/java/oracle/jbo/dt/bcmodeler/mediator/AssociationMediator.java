/*
 * Describes an association edge for the diagram: its two ends in source-then-destination order,
 * the glyphs drawn at each end, and a fixed lowercase stereotype.
 */
package oracle.jbo.dt.bcmodeler.mediator;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.link.Glyph;
import oracle.diagram.framework.link.glyph.DiamondGlyph;
import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;
import oracle.jbo.dt.bcmodeler.config.AssociationConfig;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.modeler.config.ModelerContext;

/**
 * Handles the model side of an Association (BC4JAssociation)
 */
public class AssociationMediator
    extends EdgeMediator
{

    public AssociationMediator(AssociationConfig config)
    {
        super(config);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected List<JboNamedObject> getEnds(JboNamedObject obj)
    {
        // Empty list for anything else, so a caller that expects exactly two ends gets none.
        ArrayList<JboNamedObject> ends = new ArrayList<JboNamedObject>();
        if (obj instanceof JboAssociation)
        {
            JboAssociation assoc = (JboAssociation)obj;
            ends.add(assoc.getSrcEnd());
            ends.add(assoc.getDstEnd());
        }
        return ends;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<Glyph> getEndGlyphs(JboNamedObject end)
    {
        ArrayList<Glyph> glyphs = new ArrayList<Glyph>();
        if (end instanceof JboAssociationEnd)
        {
            JboAssociationEnd assocEnd = (JboAssociationEnd)end;
            // Cascade validation is read from the other end, so the diamond appears at this end
            // when the opposite side validates in cascade; a missing other end means no diamond.
            boolean cascValidation = false;
            if (assocEnd.getOtherEnd() != null)
                cascValidation = assocEnd.getOtherEnd().isCascadeValidation();
            if (cascValidation)
                glyphs.add(new DiamondGlyph(true));
            // Independent of the diamond, so an end can get zero, one or two glyphs.
            if (assocEnd.isExposedAccessor())
                glyphs.add(new OpenArrowHeadGlyph());
        }
        return glyphs;
    }

    /**
     * {@inheritDoc}
     */
    protected String getStereotype(ModelerContext context, Object element)
                                                                          throws Exception
    {
        // Constant stereotype, lowercased like the resource-based ones.
        return "BC4JAssociation".toLowerCase();
    }

}
