/*
 * In-place label editor for diagram shapes, with a mode chosen by the edit context. When the
 * context holds a CreateContext under NodeCreator.CREATE_CONTEXT, the typed label creates a new
 * element through the diagram's NodeCreator. Otherwise it updates the edited object's signature
 * through the signature helper, and contextual helpers also receive the ModelerContext.
 * getObjectLabel caches the starting label so setObjectLabel can skip unchanged input. The undo
 * hooks wrap update-mode edits in one CommandProcessor transaction and are skipped in creation
 * mode.
 */
package oracle.jbo.dt.bcmodeler.edit;

import ilog.views.IlvGraphic;

import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.bcmodeler.config.creator.NodeCreator;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.SignatureHelper;
import oracle.modeler.shape.edit.SignatureInPlaceEditor;
import oracle.modeler.uml.config.CreateMemberMediationEvent;

public class ContextualSignatureInPlaceEditor
  extends SignatureInPlaceEditor
{
  protected ResourceBundle m_rb = 
    BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.ModelerResource");
  
  public ContextualSignatureInPlaceEditor(EditInteractor editInteractor, 
                                          InPlaceEditContext initialContext, 
                                          boolean autoReinvoke, 
                                          Object editObject, 
                                          SignatureHelper sigHelper) 
  {
    super(editInteractor, initialContext, autoReinvoke, editObject, sigHelper);
  }
  
  protected boolean setObjectLabel(IlvGraphic shape, String label) 
  {
    String oldLabel = getCachedSignature();
    // A null or empty label changes nothing and returns false in both modes.
    if ((label != null) && (label.length() != 0))
    {
      Object propVal = getContext().getProperty(NodeCreator.CREATE_CONTEXT);
      if (propVal instanceof CreateContext)
      {
        final CreateContext createCtx = (CreateContext)propVal;
        try
        {
          IlvGraphic graphic = createCtx.getGraphic();
          ModelerConfig config = ModelerConfig.getConfig(graphic);
          NodeCreator creator = 
            (NodeCreator)config.getExtension(SemanticModelCreator.class, 
                                             false);
          // A null result means no element was made. The pending creation is then aborted on a
          // later event-dispatch turn, not inside this call.
          if (creator.createElement(createCtx, label) != null)
          {
            return true;
          }
          else
          {
            SwingUtilities.invokeLater(new Runnable() 
                {
                  public void run()
                  {
                    createCtx.abort();
                  }
                }
              );
            return false;
          }
        }
        catch (Exception e)
        {
          // The error is shown in a dialog and the editor reopens, so the user can correct the
          // text.
          DtuUtil.errorMessageDialog(null, e.getLocalizedMessage(), null);
          this.reinvoke(true);
          return false;
        }
      }
      else
      {
        // Unchanged non-empty text is not written back, so no rename or save happens.
        if (oldLabel != null && oldLabel.length() > 0 && oldLabel.equals(label))
          return false;
        SignatureHelper helper = getSignatureHelper();
        try
        {
          boolean result = false;
          if (helper instanceof ContextualSignatureHelper)
          {
            // The context comes from the editing manager, so the helper can refresh its
            // logical-name mode before parsing.
            ModelerContext ctx = 
              ModelerContext.getContext(getContext().getManager());
            result = 
                (((ContextualSignatureHelper)helper).updateSignature(getEditObject(), 
                                                                     label,
                                                                     ctx));
          }
          else if (helper != null)
          {
            result = helper.updateSignature(getEditObject(), label);
          }
          // Member creation helpers also announce the new member under their list id, whatever the
          // update returned.
          if (helper instanceof MemberCreationHelper)
          {
            CreateMemberMediationEvent.postCreateMemberEvent(getContext().getMainObject(), 
                 ((MemberCreationHelper)helper).getListId());
          }
          return result;
        }
        catch (Exception e)
        {
          DtuUtil.errorMessageDialog(null, e.getLocalizedMessage(), null);
          this.reinvoke(true);
          return false;
        }
      }
    }
    return false;
  }
  
  public void abort() 
  {
    Object createContext = 
      getContext().getProperty(NodeCreator.CREATE_CONTEXT);
    if (createContext instanceof CreateContext)
    {
      ((CreateContext)createContext).abort();
    }
    super.abort();
  }
  
  protected String getObjectLabel(IlvGraphic g) 
  {
    SignatureHelper helper = getSignatureHelper();
    if (helper instanceof ContextualSignatureHelper)
    {
      ModelerContext ctx = 
        ModelerContext.getContext(getContext().getManager());
      // The label is cached here so setObjectLabel can compare the edited text with it.
      setCachedSignature(((ContextualSignatureHelper)helper).getSignature(getEditObject(), 
                                                                          ctx));
      return getCachedSignature();
    }
    return super.getObjectLabel(g);
  }
  
  protected void beginUndo(IlvGraphic g, String newLabel, String taskName) 
  {
    // Creation mode opens no transaction, and abortUndo and endUndo return early on the same test,
    // so begin and end stay paired.
    Object propVal = getContext().getProperty(NodeCreator.CREATE_CONTEXT);
    if (propVal instanceof CreateContext)
    {
      return;
    }
    CommandProcessor.getInstance().beginTrans(taskName);
    try
    {
      ModelerContext mctx = ModelerContext.getContext(g);
      Context ctx = mctx != null ? mctx.getIdeContext() : null;
      // For ModelerNode contexts a PlaceholderCommand is invoked inside the open transaction. Any
      // exception here is caught, so the edit still goes ahead.
      if ((ctx != null) && (ctx.getNode() instanceof ModelerNode))
      {
        CommandProcessor.getInstance().
            invoke(new PlaceholderCommand(ctx));
      }
    }
    catch (Exception e)
    {
    }
  }
  
  protected void abortUndo(IlvGraphic g, String newLabel, String taskName) 
  {
    Object propVal = getContext().getProperty(NodeCreator.CREATE_CONTEXT);
    if (propVal instanceof CreateContext)
    {
      return;
    }
    try
    {
      // Aborting and ending the transaction are guarded the same way, so an exception here does
      // not leave the editor.
      CommandProcessor.getInstance().abortTrans();
    }
    catch (Exception e)
    {
    }
  }
  
  protected void endUndo(IlvGraphic g, String newLabel, String taskName) 
  {
    Object propVal = getContext().getProperty(NodeCreator.CREATE_CONTEXT);
    if (propVal instanceof CreateContext)
    {
      return;
    }
    try
    {
      CommandProcessor.getInstance().endTrans();
    }
    catch (Exception e)
    {
    }
  }
}
