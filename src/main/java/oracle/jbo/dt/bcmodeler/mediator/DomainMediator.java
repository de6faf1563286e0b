/*
 * Describes a domain as a diagram node whose attributes come from the domain's own attribute list,
 * shown with or without a short type according to the show-attribute-type preference.
 * Member-creation events, which arrive as non-undoable updates, are sent down the regular update
 * path so the node refreshes when a member is added. All other non-undoable events go to the
 * inherited handling.
 */
package oracle.jbo.dt.bcmodeler.mediator;

import ilog.views.IlvGraphic;

import java.util.List;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.jbo.dt.bcmodeler.config.DomainConfig;
import oracle.jbo.dt.bcmodeler.edit.AttributeSignatureHelper;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.uml.config.CreateMemberMediationEvent;

/**
 * Handles the model side of a domain. When the domain is updated, update
 * the view.
 */
public class DomainMediator
    extends NodeMediator
{

    public DomainMediator(DomainConfig config)
    {
        super(config);
    }

    /**
     * {@inheritDoc}
     */
    protected String getStereotype(ModelerContext context, Object element)
                                                                          throws Exception
    {
        // Lowercased with the default locale, like the other node stereotypes.
        return BC4JModelResources.get("BC4JDomain.name").toLowerCase();
    }

    /**
     * {@inheritDoc}
     * @see NodeMediator#getAttributes(JboNamedObject)
     */
    @Override
    protected List<JboNamedObject> getAttributes(JboNamedObject obj)
    {
        // Non-domain elements yield null rather than an empty list.
        if (obj instanceof JboDomain)
        {
            JboDomain domain = (JboDomain)obj;
            return domain.getAttributesList();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     * @see NodeMediator#getAttributeSignatureHelper(PreferenceStore)
     */
    @Override
    protected AttributeSignatureHelper getAttributeSignatureHelper(PreferenceStore prefs)
    {
        // Defaults to no type when no preference store is given.
        boolean showType = false;
        if (prefs != null)
        {
            showType = checkBoolean(prefs, BCModelerPreferences.SHOW_ATTRIBUTE_TYPE);
        }
        // Example: with the preference on, the helper shows the short type; with it off or prefs
        // null, it shows none.
        return new AttributeSignatureHelper(showType? 
                                                AttributeSignatureHelper.SHOW_SHORT_TYPE : AttributeSignatureHelper.SHOW_NO_TYPE);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void handleNonUndoableUpdate(ModelerContext context, MediationEvent event,
                                           IlvGraphic graphic, ElementReference ref,
                                           Object element) throws Exception
    {
        // Member creation is treated as a regular update
        if (event.getKind() == CreateMemberMediationEvent.CREATE_MEMBER)
            handleUpdate(context, event, graphic, ref, element);
        else
            super.handleNonUndoableUpdate(context, event, graphic, ref, element);
    }

}
