/*
 * Handles deletes of business-component diagram nodes and of members shown inside them. Each
 * request is split between removing graphics from the diagram only, editing an owning object, and
 * deleting whole objects through the application navigator's DELETE action. batchSemanticDelete
 * sorts the selection into graphics with no model element, whole objects, and per-owner maps of
 * attributes, entity usages, view instances, view-link instances and nested module references. The
 * returned BatchHandler applies them in that order in doIt: it removes graphics, runs member
 * deletions as one command-processor transaction with the owners saved, then passes the whole
 * objects to DELETE in a single selection. canSemanticDelete enables the command according to that
 * same action's state.
 */
package oracle.jbo.dt.bcmodeler.controller;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.jbo.dt.bcmodeler.edit.PlaceholderCommand;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jdevx.ui.appnav.APMenuItems;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.jdevx.ui.editors.entity.Res;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.entity.EOAttributesPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.module.AMDataModelPanel;
import oracle.jbo.dt.ui.view.VOAttributesPanel;
import oracle.jbo.dt.ui.view.VOEntityPanel;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.DefaultSemanticDeleteHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class NodeDeleteHandler extends DefaultSemanticDeleteHandler {
  
  /**
   * A shared IDE action, used both to test enablement and to delete whole objects; its numeric id
   * is passed to IdeAction.get as is.
   */
  private static final IdeAction DELETE = IdeAction.get(20);
  
  public NodeDeleteHandler() {
    super();
  }

  /**
   * Only a main selection with no subselection can qualify; when members are subselected, or no
   * IDE context is available, the result is false.
   */
  public boolean canSemanticDelete(GraphicGrouper grouper) {
    if (grouper == null) return false;
    ModelerContext mdlCtx = grouper.getContext();
    Context ideCtx = mdlCtx != null ? mdlCtx.getIdeContext() : null;
    Collection<IlvGraphic> selection = grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION);
    if (ideCtx != null && (selection == null || selection.size() <= 0)) {
      selection = grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
      if (selection != null) {
        ArrayList<Element> elements = new ArrayList<Element>();
        ElementReference ref;
        Object obj;
        JboBaseObject bo;
        JdvObject sysObj;
        for (IlvGraphic graphic : selection) {
          ref = ElementReferenceManager.getElementReference(graphic);
          obj = ref != null ? ref.get(ideCtx) : null;
          if (obj instanceof JboBaseObject) {
            bo = (JboBaseObject)obj;
            // Each base object must carry a JdvObject system object, whose XML node represents it
            // to the IDE.
            sysObj = (JdvObject)bo.getSysObject();
            elements.add(sysObj.getXMLNode());
          }
        }
        if (elements.size() > 0) {
          // A fresh IDE context copies the workspace, project and view, so the action is judged in
          // the diagram's surroundings but with its own selection.
          Context actionCtx = Context.newIdeContext();
          actionCtx.setWorkspace(ideCtx.getWorkspace());
          actionCtx.setProject(ideCtx.getProject());
          actionCtx.setView(ideCtx.getView());
          // Only the first element goes into the selection for the check, so enablement is judged
          // on one node even when several are selected.
          actionCtx.setSelection(new Element[] {elements.get(0)});
          // When update returns false the method falls through to false without reading the
          // action's state.
          if (APMenuItems.getInstance().update(DELETE, actionCtx)) return DELETE.isEnabled();
        }
      }
    }
    return false;
  }

  /**
   * Classification happens now, with the IDE context at call time; doIt later reuses that same
   * ideCtx for the final DELETE action.
   */
  public BatchHandler batchSemanticDelete(final ModelerContext mdlCtx, Collection<IlvGraphic> deletions) {
    final Context ideCtx = mdlCtx.getIdeContext();
    final Set<IlvGraphic> graphics = new HashSet<IlvGraphic>(deletions.size());
    final ArrayList<JboBaseObject> objects = new ArrayList<JboBaseObject>();
    final HashMap<JboBaseObject,ArrayList<JboAttribute>> attrsMap = new HashMap<JboBaseObject,ArrayList<JboAttribute>>();
    final HashMap<JboBaseObject,ArrayList<JboEntityUsage>> eoUsagesMap = new HashMap<JboBaseObject,ArrayList<JboEntityUsage>>();
    final HashMap<JboBaseObject,ArrayList<JboViewReference>> voUsagesMap = new HashMap<JboBaseObject,ArrayList<JboViewReference>>();
    final HashMap<JboBaseObject,ArrayList<JboViewLinkUsage>> vlUsagesMap = new HashMap<JboBaseObject,ArrayList<JboViewLinkUsage>>();
    final HashMap<JboBaseObject,ArrayList<JboAppModuleReference>> amUsagesMap = new HashMap<JboBaseObject,ArrayList<JboAppModuleReference>>();
    Object obj;
    ElementReference ref;
    ArrayList<JboAttribute> attrs;
    JboBaseObject jbo;
    ArrayList<JboEntityUsage> usages;
    ArrayList<JboViewReference> vousages;
    ArrayList<JboViewLinkUsage> vlusages;
    ArrayList<JboAppModuleReference> amUsages;
    for (IlvGraphic graphic : deletions) {
      ref = ElementReferenceManager.getElementReference(graphic);
      if (ref != null) {
        obj = ref.get(ideCtx);
        // A reference that resolves to null, like a graphic with no reference at all, makes the
        // graphic diagram-only: it is removed from the diagram without touching the model.
        if (obj != null) {
          // The JboViewLinkUsage exclusion sends view-link instances to their own branch below, so
          // they are removed from their application module instead of being deleted as whole
          // objects.
          if (obj instanceof JboBaseObject && !(obj instanceof JboViewLinkUsage)) {
            objects.add((JboBaseObject)obj);
            // Once a whole object is queued, any member deletions already collected for it are
            // dropped, and the objects.contains checks below skip later ones. For example,
            // selecting entity E and its attribute A, in either order, leaves E in objects and
            // nothing under E in attrsMap.
            attrsMap.remove(obj);
            eoUsagesMap.remove(obj);
            voUsagesMap.remove(obj);
            vlUsagesMap.remove(obj);
            amUsagesMap.remove(obj);
          }
          else if (obj instanceof JboAttribute) {
            // Attributes are grouped by owning object, so each owner is edited and saved once for
            // all its selected attributes.
            jbo = ((JboAttribute)obj).getOwningObject();
            if (!objects.contains(jbo)) {
              attrs = attrsMap.get(jbo);
              if (attrs == null) {
                attrs = new ArrayList<JboAttribute>();
                attrsMap.put(jbo, attrs);
              }
              attrs.add((JboAttribute)obj);
            }
          }
          else if (obj instanceof JboEntityUsage) {
            // Entity usages are keyed by their owning view object, which doIt relies on when it
            // casts the keys.
            jbo = ((JboEntityUsage)obj).getOwningView();
            if (!objects.contains(jbo)) {
              usages = eoUsagesMap.get(jbo);
              if (usages == null) {
                usages = new ArrayList<JboEntityUsage>();
                eoUsagesMap.put(jbo, usages);
              }
              usages.add((JboEntityUsage)obj);
            }
          }
          else if (obj instanceof JboViewReference) {
            jbo = ((JboViewReference)obj).getOwningObject();
            if (!objects.contains(jbo)) {
              vousages = voUsagesMap.get(jbo);
              if (vousages == null) {
                vousages = new ArrayList<JboViewReference>();
                voUsagesMap.put(jbo, vousages);
              }
              vousages.add((JboViewReference)obj);
            }
          }
          else if (obj instanceof JboViewLinkUsage) {
            // View-link instances are keyed by their owning application module; the cast in doIt
            // relies on that.
            jbo = ((JboViewLinkUsage)obj).getOwningAppModule();
            if (!objects.contains(jbo)) {
              vlusages = vlUsagesMap.get(jbo);
              if (vlusages == null) {
                vlusages = new ArrayList<JboViewLinkUsage>();
                vlUsagesMap.put(jbo, vlusages);
              }
              vlusages.add((JboViewLinkUsage)obj);
            }
          }
          else if (obj instanceof JboAppModuleReference) {
            jbo = ((JboAppModuleReference)obj).getOwningObject();
            if (!objects.contains(jbo)) {
              amUsages = amUsagesMap.get(jbo);
              if (amUsages == null) {
                amUsages = new ArrayList<JboAppModuleReference>();
                amUsagesMap.put(jbo, amUsages);
              }
              amUsages.add((JboAppModuleReference)obj);
            }
          }
        }
        else graphics.add(graphic);
      }
      else graphics.add(graphic);
    }
    return new BatchHandler() {
      public Collection<? extends SelectedObject<?>> getSelectedObjects() {
        return new ArrayList<SelectedObject<?>>();
      }

      public Collection<ActionException> doIt() {
        boolean openTrans = false;
        Context actionCtx;
        try {
          // Diagram-only graphics are removed first, before and outside the transaction.
          if (graphics.size() > 0) mdlCtx.getExtension(ModelerGraphicBridge.class).removeGraphics(graphics);
          // The transaction is opened only when some member deletion is pending; whole-object
          // deletion further down runs outside it.
          if (attrsMap.size() > 0 || eoUsagesMap.size() > 0 || vlUsagesMap.size() > 0 || voUsagesMap.size() > 0 || amUsagesMap.size() > 0) {
            CommandProcessor.getInstance().beginTrans(ModelerResource.get("DeleteCommand.name"));
            openTrans = true;
            // A PlaceholderCommand is invoked as the first command in the transaction, before any
            // model edits.
            CommandProcessor.getInstance().invoke(new PlaceholderCommand(mdlCtx.getIdeContext()));
            Set<JboBaseObject> keys;
            Iterator<JboBaseObject> i;
            JboBaseObject bo;
            JboEntity eo;
            JboView vo;
            ArrayList<JboAttribute> attrs;
            ArrayList<JboEntityUsage> usages;
            ArrayList<JboViewReference> vousages;
            ArrayList<JboViewLinkUsage> vlusages;
            ArrayList<JboAppModuleReference> amUsages;
            keys = attrsMap.keySet();
            i = keys.iterator();
            while (i.hasNext()) {
              bo = i.next();
              // The keys of attrsMap come from getOwningObject; only entity and view owners are
              // handled, and any other owner type is passed over.
              if (bo instanceof JboEntity) {
                eo = (JboEntity)bo;
                attrs = attrsMap.get(eo);
                if (attrs != null && attrs.size() > 0) {
                  // The entity attributes panel decides whether to go ahead: when
                  // abortDeleteAttributes returns true, the entity is neither changed nor saved.
                  if (!EOAttributesPanel.abortDeleteAttributes(eo, eo, attrs)) {
                    EOAttributesPanel.doDeletedButtonAction(eo, attrs);
                    JecTableHeaderPanel.saveObject(eo, null, null, Res.getString(15), null,
                                                   null);
                  }
                }
              }
              else if (bo instanceof JboView) {
                vo = (JboView)bo;
                attrs = attrsMap.get(vo);
                if (attrs != null && attrs.size() > 0) {
                  if (!VOAttributesPanel.abortDeleteAttributes(vo, vo, attrs)) {
                    JboViewAttr attr;
                    boolean isExpertMode = vo.isExpertMode();
                    JboEntityAttr eoAttr;
                    ArrayList<JboEntity> eos = new ArrayList<JboEntity>();
                    for (JboAttribute attribute : attrs) {
                      attr = (JboViewAttr)attribute;
                      // View attributes that fail the primary-key check are kept. Their underlying
                      // entities are collected, without duplicates, for one error message. All
                      // other attributes are deleted, following the view's expert mode.
                      if (!VOAttributesPanel.canDeleteAttrPKCheck(vo, attr)) {
                        eoAttr = attr.getEntityAttr();
                        eo = (JboEntity)(eoAttr != null ? eoAttr.getAttributeOwner() : null);
                        if (eo != null && !eos.contains(eo)) eos.add(eo);
                      }
                      else VOAttributesPanel.deleteViewAttribute(vo, attr, isExpertMode);
                    }
                    if (eos.size() > 0) {
                      // The detail starts with a line break and adds each entity's full name on
                      // its own line. For example, two blocked entities give the message text, an
                      // empty line, then the two names.
                      StringBuffer detail = new StringBuffer("\n");
                      for (JboEntity entity : eos) {
                        detail.append("\n");
                        detail.append(entity.getFullName());
                      }
                      DtuUtil.errorMessageDialog(Ide.getMainWindow(), oracle.jbo.dt.jdevx.ui.editors.view.Res.getString(57) +
                                                 detail, null);
                    }
                    // The view is saved even when some attributes were kept, so the deletions that
                    // succeeded are stored.
                    JecTableHeaderPanel.saveObject(vo, null, null, Res.getString(15), null,
                                                   null);
                  }
                }
              }
            }
            keys = eoUsagesMap.keySet();
            i = keys.iterator();
            while (i.hasNext()) {
              // Each key is a view object, because entity usages were grouped by getOwningView.
              vo = (JboView)i.next();
              usages = eoUsagesMap.get(vo);
              if (usages != null && usages.size() > 0) {
                // Usages are deleted only when checkDeleteUsages approves them; otherwise the view
                // is left unsaved.
                if (VOEntityPanel.checkDeleteUsages(vo.getApplication(), vo, usages, vo)) {
                  VOEntityPanel.deleteAction(vo.getApplication(), vo, usages, usages, vo);
                  JecTableHeaderPanel.saveObject(vo, null, null, Res.getString(15), null,
                                                 null);
                }
              }
            }
            // Application modules changed by the view-link, view-instance and nested-module steps
            // are collected once each and saved together after all three steps.
            ArrayList<JboAppModule> dirtyAMs = new ArrayList<JboAppModule>();
            JboAppModule am;
            keys = vlUsagesMap.keySet();
            i = keys.iterator();
            while (i.hasNext()) {
              am = (JboAppModule)i.next();
              vlusages = vlUsagesMap.get(am);
              for (JboViewLinkUsage vli : vlusages) {
                if (AMDataModelPanel.removeInstanceQuery(am, vli)) {
                  // The view-reference and view-link lists are passed as shallow clones, so the
                  // helper gets lists taken before this removal. The module is marked dirty only
                  // when deleteViewLinkRef returns true.
                  if (AMDataModelPanel.deleteViewLinkRef(am, am, vli, (ArrayList)am.getViewReferenceList().clone(), (ArrayList)am.getViewLinkUsageList().clone(), false) &&
                      !dirtyAMs.contains(am)) {
                    dirtyAMs.add(am);
                  }
                }
              }
            }
            keys = voUsagesMap.keySet();
            i = keys.iterator();
            while (i.hasNext()) {
              // The cast assumes every owner collected for view instances is an application
              // module.
              am = (JboAppModule)i.next();
              vousages = voUsagesMap.get(am);
              for (JboViewReference voi : vousages) {
                if (AMDataModelPanel.removeInstanceQuery(am, voi)) {
                  if (AMDataModelPanel.deleteViewRef(am, am, voi, (ArrayList)am.getViewReferenceList().clone(), (ArrayList)am.getViewLinkUsageList().clone()) &&
                      !dirtyAMs.contains(am)) {
                    dirtyAMs.add(am);
                  }
                }
              }
            }
            keys = amUsagesMap.keySet();
            i = keys.iterator();
            while (i.hasNext()) {
              am = (JboAppModule)i.next();
              amUsages = amUsagesMap.get(am);
              boolean checkedOut = false;
              // A source-controlled module is changed only after a successful check-out; otherwise
              // its nested module references stay in place.
              if (!am.isSourceControlled() || am.sourceControlCheckOut()) checkedOut = true;
              if (checkedOut) {
                for (JboAppModuleReference ami : amUsages) am.removeNestedModule(ami);
                if (amUsages.size() > 0)
                if (!dirtyAMs.contains(am)) dirtyAMs.add(am);
              }
            }
            // Each dirty module is saved once, then the transaction is closed; an exception before
            // endTrans leads the catch block to abort it.
            for (JboAppModule dirtyAM : dirtyAMs) DtuUtil.saveObject(null, dirtyAM, false, false, false);
            CommandProcessor.getInstance().endTrans();
          }
          // Whole objects are deleted last through the navigator's DELETE action, with every
          // queued object's XML node in one selection, so the action receives them together.
          if (objects.size() > 0) {
            ArrayList<Element> elements = new ArrayList<Element>();
            JdvObject sysObj;
            for (JboBaseObject deleted : objects) {
              sysObj = (JdvObject)deleted.getSysObject();
              elements.add(sysObj.getXMLNode());
            }
            actionCtx = Context.newIdeContext();
            actionCtx.setWorkspace(ideCtx.getWorkspace());
            actionCtx.setProject(ideCtx.getProject());
            actionCtx.setView(ideCtx.getView());
            actionCtx.setSelection(elements.toArray(new Element[elements.size()]));
            APMenuItems.getInstance().handleEvent(DELETE, actionCtx);
          }
          return new ArrayList<ActionException>();
        }
        catch (Exception e) {
          if (openTrans) CommandProcessor.getInstance().abortTrans();
          ActionException ae = new ActionException();
          ae.initCause(e);
          ArrayList<ActionException> errors = new ArrayList<ActionException>();
          errors.add(ae);
          return errors;
        }
      }
    };
  }

}
