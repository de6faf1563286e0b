package oracle.jbo.dt.bcmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.util.List;

import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.framework.link.Glyph;
import oracle.diagram.framework.link.glyph.CompositeGlyph;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.jbo.dt.bcmodeler.edit.MultiplicitySignatureHelper;
import oracle.jbo.dt.bcmodeler.edit.NameSignatureHelper;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.ref.Decorator;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.edit.SignatureHelper;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.uml.config.LLIMediator;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * The EdgeMediator is an abstract type that "knows" edge representation of
 * BC4J objects. For example, the classes derived from EdgeMediator (such as
 * AssociationMediator) determine the stereotype, glyphs at ends of the
 * associations, labels, etc.
 */
public abstract class EdgeMediator
    extends LLIMediator
{

    public EdgeMediator(ModelerConfig config)
    {
        super(config);
    }

    /**
     * {@inheritDoc}
     */
    public final void attachModel(ModelerContext context, IlvGraphic parentGraphic,
                            IlvGraphic graphic)
    {
        // Not supported for edges
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void removeGraphic(ModelerContext context, IlvGraphic graphic)
    {
        // The four end-label ids must match the label names that updateEnd binds in updateGraphic.
        super.removeGraphic(context, graphic);
        ElementReferenceManager erm = 
            context.getExtension(ElementReferenceManager.class);
        JViewsGraphicMap map = 
            context.getExtension(ModelerGraphicBridge.class).getGraphicMap();
        LabelledLinkImage lli = (LabelledLinkImage)graphic;
        String[] labelIds = new String[] { "destinationmultiplicity", "destinationname",
            "sourcemultiplicity", "sourcename" };
        for (String label : labelIds)
        {
            IlvGraphic g = lli.getObject(label);
            // Detach the label graphic from its element reference and graphic map entry
            erm.setElementReference(null, g);
            // Clearing both the element reference and the graphic-map entry leaves no stale
            // binding from a removed label back to its association end.
            map.linkGraphic(null, g);
        }
    }

    /**
     * {@inheritDoc}
     */
    protected String getName(ModelerContext context, Object element)
    {
        // A fresh helper per call, independent of the one returned by getNameHelper.
        NameSignatureHelper nameSig = new NameSignatureHelper();
        return nameSig.getSignature(element,context);
    }

    private NameSignatureHelper m_displayNameHelper = new NameSignatureHelper();
    /**
     * Get the signature helper for the name of the edge.
     */
    protected SignatureHelper getNameHelper()
    {
        return m_displayNameHelper;
    }
    
    /**
     * Always paired with the multiplicity labels. Subclasses can replace only the name helper.
     */
    private MultiplicitySignatureHelper m_multiplicityHelper = new MultiplicitySignatureHelper();
    /**
     * Get the string to use as the label on one end of the connection.
     */
    protected String getLabelString(SignatureHelper helper, ModelerContext context, Object end)
    {
        // NameSignatureHelper needs the context. Other helpers are given only the end.
        if (helper instanceof NameSignatureHelper)
            return ((NameSignatureHelper)helper).getSignature(end, context);
        else
            return helper.getSignature(end);
    }
    
    /**
     * {@inheritDoc}
     * 
     * Marks the node dirty on ER changes and removes the graphic later on
     * delete; other semantic events are ignored.
     */
    protected boolean handleSemanticEvents(final ModelerContext context,
                                          MediationEvent event,
                                          final IlvGraphic graphic)
    {
        // An ER change marks the IDE node dirty but still returns false.
        if (MediationManager.SEMANTIC_ER_CHANGE == event.getKind())
        {
            context.getIdeContext().getNode().markDirty(true);
        }
        else if (MediationManager.SEMANTIC_CREATE == event.getKind() ||
                 MediationManager.SEMANTIC_DESC_CHANGE == event.getKind() ||
                 MediationManager.SEMANTIC_UPDATE == event.getKind())
        {
            // Do nothing
        }
        else if (MediationManager.SEMANTIC_DELETE == event.getKind())
        {
            // Removal is deferred through the mediation manager rather than done while this event
            // is handled. Only delete returns true.
            context.getExtension(MediationManager.class).invokeLater(new Runnable()
            {
                public void run()
                {
                    context.getExtension(ModelerGraphicBridge.class).removeGraphics(new IlvGraphic[]
                          {graphic});
                }
            });
            return true;
        }
        return false;
    }
    
    /**
     * {@inheritDoc}
     * 
     * If transactions are not open then modify event makes diagram dirty.
     */
    protected boolean handleDiagramEvents(ModelerContext context,
                                          MediationEvent event,
                                          IlvGraphic graphic)
    {
        ModelerUndoableStepManager usm =
            context.getExtension(ModelerUndoableStepManager.class);
        // Inside an open transaction the diagram is not marked dirty here. The event is always
        // reported handled.
        if (!usm.hasTransaction())
            context.getIdeContext().getNode().markDirty(true);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event,
                                IlvGraphic g, Object element) throws Exception
    {
        //Register an interests with the preference manager
        IlvManager ilvMgr = context.getExtension(IlvManager.class);
        // Registering the edge's interest in the manager's reference routes preference changes to
        // this edge. This happens on every update.
        ElementReference mgrRef = ElementReferenceManager.getElementReference(ilvMgr);
        ElementReference shapeRef = ElementReferenceManager.getElementReference(g);
        InterestMap prefChangeIM = 
            context.getExtension(MediationManager.class).getInterestMap(PreferenceConstants.PREFERENCE_CHANGE);
        prefChangeIM.registerInterest(g, shapeRef, mgrRef);
        if (event.getKind() == PreferenceConstants.PREFERENCE_CHANGE && 
            event.getSourceEvent() instanceof PreferenceStoreEvent)
        {
            //Just handle the logical name preference changed event as specially, 
            //all other events default with update information
            PreferenceStore pref = 
                ((PreferenceStoreEvent)event.getSourceEvent()).getSource();
            // Only a change to the logical-model preference is short-cut. Other preference events
            // fall through to the full update.
            if (pref.hasPreferenceValue(BCModelerPreferences.DIAGRAM_LOGICAL_MODEL))
            {   
                PreferenceStoreEvent pse = 
                    (PreferenceStoreEvent)event.getSourceEvent();
                for (int i = 0; i < pse.getChangesCount(); i++)
                {
                    if (pse.getChangedPreference(i).equals(BCModelerPreferences.DIAGRAM_LOGICAL_MODEL))
                    {
                        // Only the "name" label is refreshed. The return skips end labels, glyphs
                        // and decoration.
                        SingleLineText nameShape = 
                            (SingleLineText)((IlvGraphicBag)g).getObject("name");
                        if (nameShape != null)
                            nameShape.setLabel(getName(context, element));
                        return;
                    }
                }
            }
        }
        super.updateGraphic(context, event, g, element);
        LabelledLinkImage lli = (LabelledLinkImage)g;
        JboNamedObject edge = (JboNamedObject)element;
        // The owning base object is saved only when decoration reports a change.
        if (Decorator.decorate(edge, true))
            DtuUtil.saveObject(null, edge.getOwningBaseObject(),
                          true, false, true);
        List<JboNamedObject> ends = getEnds(edge);
        // Labels on ends
        if (ends != null && ends.size() == 2)
        {   
            // Helper order must match label order: name first, then multiplicity.
            SignatureHelper[] helpers = new SignatureHelper[]
                {getNameHelper(), m_multiplicityHelper};
            // Name and multiplicity on the source and destination ends of the link
            updateEnd(context, lli, ends.get(0), true, new String[] 
                {"sourcename", "sourcemultiplicity"}, helpers);
            updateEnd(context, lli, ends.get(1), false, new String[]
                { "destinationname", "destinationmultiplicity"}, helpers);
        }
    }
    
    /**
     * Sort of a private method set in EdgeMediator to update the name and
     * multiplicity. Called twice within the updateGraphic method (once for
     * each end).
     */
    protected void updateEnd(ModelerContext context,
            LabelledLinkImage link, JboNamedObject end, boolean origin,
            String[] labels, SignatureHelper[] helpers)
    {
        ElementReferenceManager erm =
                                            context.getExtension(ElementReferenceManager.class);
        ElementReferenceFactory erf =
                                            context.getExtension(ElementReferenceFactory.class);
        // The link gets SEMANTIC_UPDATE events for this end, so changes to the end refresh its
        // labels.
        context.getExtension(MediationManager.class).getInterestMap(MediationManager.SEMANTIC_UPDATE).registerInterest(link, ElementReferenceManager.getElementReference(link), 
                                                  erf.createFromElement(end));
        // Labels and helpers are paired by index, so helpers must be at least as long as labels.
        for (int i = 0; i < labels.length; i++)
        {
            SingleLineText labelGraphic = link.getLabel(labels[i]);
            // Each label is bound to the end's reference. removeGraphic clears these bindings.
            erm.setElementReference(erf.createFromElement(end), labelGraphic);
            labelGraphic.setLabel(getLabelString(helpers[i], context, end));
        }
        // Glyphs shown at this end of the link
        List<Glyph> glyphs = getEndGlyphs(end);
        if (glyphs != null)
        {
            // Zero glyphs clears the end, one is set directly, and two or more are merged into a
            // CompositeGlyph.
            switch (glyphs.size())
            {
                case 0:
                    link.setEndGlyph(null, origin);
                    break;
                case 1:
                    link.setEndGlyph(glyphs.get(0), origin);
                    break;
                default:
                    {
                        CompositeGlyph cg = new CompositeGlyph();
                        cg.addAll(glyphs);
                        link.setEndGlyph(cg, origin);
                    }
            }
        }
        else
        {
            // A null glyph list clears the end, the same as an empty one.
            link.setEndGlyph(null, origin);
        }
    }
    
    /**
     * Return the two ends of the edge (i.e. association). The order can be
     * significant; for example, the first one might be the source mulitplicity
     * on the edge.
     */ 
    abstract protected List<JboNamedObject> getEnds(JboNamedObject obj);
    /**
     * Return any glyphs to place at the end of an edge.
     */
    abstract protected List<Glyph> getEndGlyphs(JboNamedObject end);
    
}
