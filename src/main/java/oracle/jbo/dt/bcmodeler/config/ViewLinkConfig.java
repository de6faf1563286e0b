/*
 * Configures diagram edges of type "ViewLink" that join two "ViewObject" nodes, and registers
 * itself as the link end reparentor. The end finder resolves a view link's source and destination
 * views to element references. reparentLinkEnd moves one end of a view link to another view inside
 * one command transaction: it detaches both ends, derives cardinalities from an entity association
 * shared by the two views, rewrites the end attributes, reinserts the ends, and saves the link and
 * the views involved. The multiplicity in-place editor gives no editor for ends of view links that
 * carry an entity association.
 */
package oracle.jbo.dt.bcmodeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.javatools.util.ResourcePicker;
import oracle.jbo.dt.bcmodeler.config.creator.ViewLinkCreator;
import oracle.jbo.dt.bcmodeler.config.structure.ViewLinkStructureDataCreator;
import oracle.jbo.dt.bcmodeler.edit.ContextualSignatureInPlaceEditorProvider;
import oracle.jbo.dt.bcmodeler.edit.MultiplicitySignatureHelper;
import oracle.jbo.dt.bcmodeler.edit.PlaceholderCommand;
import oracle.jbo.dt.bcmodeler.mediator.ViewLinkMediator;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.res.ExtensionResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.viewlink.Res;
import oracle.jbo.dt.ui.viewlink.VLMainPanel;
import oracle.jbo.dt.util.VetoException;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.SignatureHelper;
import oracle.modeler.uml.preference.AssociationOptions;

public class ViewLinkConfig
  extends EdgeConfig
  implements LinkEndReparentor
{
  public static final String VIEW_LINK_TYPE = "ViewLink";
  public static final String VIEW_LINK_END_TYPE = "ViewLinkEnd";

  public ViewLinkConfig()
  {
    // Edge type first, then the source and target node types, which are both ViewObject.
    super(VIEW_LINK_TYPE, ViewConfig.VIEW_TYPE, ViewConfig.VIEW_TYPE);
  }

  protected void initConfig()
  {
    super.initConfig();
    putExtension(LinkEndReparentor.class, this);
    putExtension(PreferencesProvider.class, new DefaultPreferencesProvider("adfbc-vl", BCModelerPreferences.VL_PREFERENCES, new PreferenceType[0]));

    putExtension(PanelContentHandler.class, new AssociationOptions("AssociationOptions"));
  }

  public String getId()
  {
    return VIEW_LINK_TYPE;
  }

  protected EndFinder createEndFinder()
  {
    return new EndFinder() {
      public ElementReference[] findEnds(ModelerContext modelerContext, ElementReference ref) {
        // A null reference, an object that is not a view link, a missing source or destination
        // view, or no ElementReferenceFactory all lead to EdgeConfig.NO_ENDS.
        Object obj = ref != null ? ref.get(modelerContext.getIdeContext()) : null;
        if ((obj instanceof JboViewLink))
        {
          JboViewLink vl = (JboViewLink)obj;
          JboView src = vl.getSrcView();
          JboView dst = vl.getDstView();
          if ((src != null) && (dst != null))
          {
            ElementReferenceFactory erf = modelerContext.getExtension(ElementReferenceFactory.class);

            if (erf != null)
            {
              ArrayList ends = new ArrayList();

              ends.add(erf.createFromElement(src));

              ends.add(erf.createFromElement(dst));

              // The array holds two entries, the source view first and the destination view
              // second.
              return (ElementReference[])ends.toArray(new ElementReference[2]);
            }
          }
        }
        return EdgeConfig.NO_ENDS;
      }
    };
  }

  protected InPlaceEditorProvider createMultiplicityInPlaceEditorProvider()
  {
    return new ViewLinkInPlaceEditorProvider(new MultiplicitySignatureHelper());
  }

  protected Mediator createMediator()
  {
    return new ViewLinkMediator(this);
  }

  protected SemanticModelCreator createSemanticModelCreator()
  {
    return new ViewLinkCreator(this);
  }

  protected StructureDataCreator createStructureDataCreator() {
    return new ViewLinkStructureDataCreator();
  }

  public boolean canReparentLinkEnd(IlvLinkImage link) {
    return true;
  }

  /**
   * Returns true only after the link was rewritten and saved; it returns false if the end is
   * dropped on its current view, if the query removal is vetoed, or if any step in the transaction
   * throws.
   */
  public boolean reparentLinkEnd(IlvLinkImage g, boolean sourceEnd, LinkEndReparentor.EdgeContext edgeContext)
  {
    JboView oldVO = null;

    JboView srcVO = null;
    JboView dstVO = null;
    Context ctx = edgeContext != null ? edgeContext.getIdeContext() : null;

    ElementReference ref = ElementReferenceManager.getElementReference(g);
    JboViewLink link = (JboViewLink)ref.get(ctx);
    // sourceEnd chooses which graphic of the edge context is the new owner; its reference is
    // resolved to the view the end moves to.
    IlvGraphic targetGraphic = sourceEnd ? edgeContext.getSourceGraphic() : edgeContext.getDestinationGraphic();
    ref = ElementReferenceManager.getElementReference(targetGraphic);
    JboViewLinkEnd srcEnd = link.getSrcEnd();
    JboViewLinkEnd dstEnd = link.getDstEnd();
    // Moving the source end leaves the destination view unchanged, and oldVO is the previous
    // source owner; the else branch mirrors this for the destination.
    if (sourceEnd)
    {
      oldVO = srcEnd.getOwningView();
      srcVO = (JboView)ref.get(ctx);
      dstVO = dstEnd.getOwningView();
    }
    else
    {
      srcVO = srcEnd.getOwningView();
      oldVO = dstEnd.getOwningView();
      dstVO = (JboView)ref.get(ctx);
    }

    // Reattaching an end to the view it already belongs to is a no-op and returns before anything
    // is changed.
    if (sourceEnd)
    {
      if (oldVO.equals(srcVO))
      {
        return false;
      }
    }

    else if (oldVO.equals(dstVO))
    {
      return false;
    }

    try
    {
      // A veto shows a message and returns before the transaction begins, so nothing has to be
      // rolled back.
      link.removeObjectQuery();
    }
    catch (VetoException ex) {
      DtuUtil.vetoExceptionMessageDialog(Res.getString(37), link, null);

      return false;
    }

    ResourcePicker picker = new ResourcePicker(ModelerResource.getBundle());

    // The transaction label is built from a resource pattern filled with the view link item name.
    CommandProcessor.getInstance().beginTrans(picker.formatString(ModelerResource.get("ChangeCommand.name"), new Object[] { ExtensionResources.get("adfbcmodeler.view_link_preference_item.name") }));
    try
    {
      CommandProcessor.getInstance().invoke(new PlaceholderCommand(ctx));

      // Both ends leave their owning views before their attributes are rewritten, and they are
      // reinserted only after both saveAttributes calls.
      srcEnd.removeFromOwningView(false);
      dstEnd.removeFromOwningView(false);

      JboAssociation assoc = null;
      // These defaults apply when the views share no association: source 1 with minimum 1,
      // destination -1 with minimum 0.
      int srcCard = 1;
      int srcMinCard = 1;
      int dstCard = -1;
      int dstMinCard = 0;
      // The source view's list is fetched with true and the destination's with false; an
      // association present in both is shared. If several match, assoc ends as the last match, and
      // values set by earlier matches are not reset.
      ArrayList srcList = srcVO.getEntityAssocsList(true);
      ArrayList dstList = dstVO.getEntityAssocsList(false);
      if ((srcList != null) && (dstList != null)) {
        for (int i = 0; i < srcList.size(); i++) {
          JboAssociation srcAssoc = (JboAssociation)srcList.get(i);

          for (int j = 0; j < dstList.size(); j++) {
            JboAssociation dstAssoc = (JboAssociation)dstList.get(j);
            if (srcAssoc.equals(dstAssoc))
            {
              JboAssociationEnd assocSrcEnd = srcAssoc.getSrcEnd();
              JboAssociationEnd assocDstEnd = srcAssoc.getDstEnd();

              assoc = srcAssoc;
              if (assocSrcEnd != null)
              {
                // Source cardinality 0 sets both source values to 0, and -1 sets srcCard to -1
                // while the minimum stays 1; any other value keeps the defaults.
                switch (assocSrcEnd.getCardinality())
                {
                case 0:
                  srcCard = 0;
                  srcMinCard = 0;
                  break;
                case -1:
                  srcCard = -1;
                }

              }

              if (assocDstEnd != null)
              {
                // Destination cardinality 0 sets dstCard to 0. With -1, dstCard stays -1 and the
                // minimum becomes 1 only if the association end's minimum cardinality is 1, for
                // example -1 with minimum 1 gives dstCard -1 and dstMinCard 1.
                switch (assocDstEnd.getCardinality())
                {
                case 0:
                  dstCard = 0;
                  break;
                case -1:
                  if (assocDstEnd.getMinCardinality() == 1)
                  {
                    dstMinCard = 1;
                  }
                  break;
                }

              }

            }

          }

        }

      }

      // Fresh empty lists replace the association lists and are passed to adjustForAssociation,
      // then each goes to saveAttributes for its end.
      srcList = new ArrayList();
      dstList = new ArrayList();

      VLMainPanel.adjustForAssociation(link, srcVO, dstVO, assoc, srcList, dstList);

      // The final argument is true for the source end and false for the destination end.
      VLMainPanel.saveAttributes(link, srcEnd, srcVO, srcCard, srcList, srcMinCard, null, assoc, true);

      VLMainPanel.saveAttributes(link, dstEnd, dstVO, dstCard, dstList, dstMinCard, null, assoc, false);

      srcEnd.insertIntoOwningView();
      dstEnd.insertIntoOwningView();

      link.removeObjectSourceFiles(true);

      // The link, the view that lost the end and both current end views are saved; oldVO is saved
      // even though it no longer holds the moved end.
      DtuUtil.saveObject(null, link, false, false, false);
      DtuUtil.saveObject(null, oldVO, false, false, false);
      DtuUtil.saveObject(null, srcVO, false, false, false);
      DtuUtil.saveObject(null, dstVO, false, false, false);

      // The transaction is committed only when every step succeeded; any exception aborts it and
      // the method falls through to return false.
      CommandProcessor.getInstance().endTrans();

      return true;
    }
    catch (Exception ex) {
      CommandProcessor.getInstance().abortTrans();
    }

    return false;
  }

  public boolean supportsReparentLinkUndo()
  {
    return true;
  }

  private static final class ViewLinkInPlaceEditorProvider extends ContextualSignatureInPlaceEditorProvider {
    public ViewLinkInPlaceEditorProvider(SignatureHelper sigHelper) {
      super(sigHelper);
    }

    public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor interactor, InPlaceEditContext inPlaceEditContext)
    {
      // The sub object being edited is resolved through its nearest element reference in the
      // diagram's IDE context.
      ElementReference ref = ElementReferenceManager.getNearestElementReference(inPlaceEditContext.getSubObject());
      Object obj = ref.get(ModelerContext.getContext(interactor.getDiagramContext()).getIdeContext());

      if (obj instanceof JboViewLinkEnd)
      {
        JboViewLink link = ((JboViewLinkEnd)obj).getOwningViewLink();
        // Multiplicity is not editable inline for an end whose view link has an entity
        // association, so no editor is returned; otherwise the default editor is created.
        if ((link != null) && (link.getEntityAssociationNoException() != null))
        {
          return null;
        }
      }
      return createEditor(interactor, inPlaceEditContext, obj);
    }
  }
}
