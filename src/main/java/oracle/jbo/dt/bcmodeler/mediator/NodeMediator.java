/*
 * Keeps a diagram node shape in step with the business-component object it stands for.
 * updateGraphic is the main path: it resolves the model object from the shape's element reference,
 * refreshes the name label, header icon and the attribute, operation and usage compartments,
 * relabels nested shapes, reconciles the node's outgoing edges, and registers interest so later
 * preference and semantic events reach the shape again. The protected hooks for attributes,
 * usages, signature helper and association or view link edges return empty or do nothing here, so
 * those parts stay empty unless a subclass overrides them. Semantic and diagram events either
 * queue removal of the graphic or mark the IDE node dirty.
 */
package oracle.jbo.dt.bcmodeler.mediator;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.ide.Context;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jbo.dt.bcmodeler.config.NodeConfig;
import oracle.jbo.dt.bcmodeler.edit.AttributeSignatureHelper;
import oracle.jbo.dt.bcmodeler.edit.NameSignatureHelper;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.ref.JboGeneralization;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.jdevx.methods.BcmMethodUtility;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.graphic.GraduatedHeaderBox;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.uml.config.ClassifierMediator;
import oracle.modeler.uml.config.CreateMemberMediationEvent;
import oracle.modeler.uml.graphic.ClassifierComponentShape;
import oracle.modeler.uml.graphic.ClassifierShape;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Abstract mediator base; attachModel is sealed off, so a subclass must link a node to its model
 * through its own code rather than through the parent graphic.
 */
public abstract class NodeMediator extends ClassifierMediator {
  public NodeMediator(NodeConfig config) {
    super(config);
  }

  /**
   * Final and always throws UnsupportedOperationException, so no subclass can bring back model
   * attachment through this entry point.
   */
  public final void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
    // node mediators do not have an easy reference between the
    // parent model and the component. Let the sub-class deal
    // with the model themselves.
    throw new UnsupportedOperationException();
  }

  /**
   * The reference is resolved in the IDE context and treated as a JboNamedObject; the package
   * comes from its owning base object, and a non-JBO reference or one that resolves to null falls
   * back to the superclass lookup.
   */
  @Override
  protected String getPackage(ModelerContext context, ElementReference ref) throws Exception {
    if (ref instanceof JboReference) {
      JboNamedObject obj = (JboNamedObject)ref.get(context.getIdeContext());
      if (obj != null) {
        return obj.getOwningBaseObject().getPackageName();
      }
    }
    return super.getPackage(context, ref);
  }

  /**
   * Element form of the package lookup: for a JboNamedObject it reports the package of the owning
   * base object, so a member reports its container's package; any other element gives null.
   */
  protected String getPackage(ModelerContext context, Object element) throws Exception {
    if (element instanceof JboNamedObject) {
      JboNamedObject obj = (JboNamedObject)element;
      return obj.getOwningBaseObject().getPackageName();
    }
    return null;
  }


  /**
   * Same resolution as getPackage: a JboReference that resolves to an object yields its plain
   * getName(), anything else is left to the superclass.
   */
  @Override
  protected String getName(ModelerContext context, ElementReference ref) throws Exception {
    if (ref instanceof JboReference) {
      JboNamedObject obj = (JboNamedObject)ref.get(context.getIdeContext());
      if (obj != null) {
        return obj.getName();
      }
    }
    return super.getName(context, ref);
  }

  /**
   * The superclass removes the shape first; after that, every list-shape member in every
   * presentation loses its element reference and its graphic-map link, so no member row still maps
   * back to a model element.
   */
  @Override
  protected void removeGraphic(ModelerContext context, IlvGraphic graphic) {
    super.removeGraphic(context, graphic);
    // need to remove the element references from the list shape members.
    final ElementReferenceManager erm = context.getExtension(ElementReferenceManager.class);
    final ModelerGraphicBridge bridge = context.getExtension(ModelerGraphicBridge.class);
    JViewsGraphicMap map = bridge.getGraphicMap();
    ClassifierComponentShape ccs = (ClassifierComponentShape)graphic;
    for (Presentation presentation : ccs.getAllPresentations()) {
      IlvGraphic g = ccs.getPresentationGraphic(presentation);
      // When the presentation graphic is the component shape itself, the ClassifierShape that owns
      // the lists is taken as child 1 of its composite graphic.
      if (g == ccs) {
        g = ccs.getCompositeGraphic().getChildren(1);
      }
      // Each graphic here is cast to ClassifierShape, so every presentation is expected to resolve
      // to one.
      for (ListShape listShape : ((ClassifierShape)g).getListShapes()) {
        for (IlvGraphic member : listShape.getMembers()) {
          erm.setElementReference(null, member);
          map.linkGraphic(null, member);
        }
      }
    }
  }

  
  /**
   * The label comes from NameSignatureHelper, not from the raw name; it is used for the name
   * label, for usage rows and for nested shape labels, so a change to the helper changes all
   * three.
   */
  protected String getName(ModelerContext context, Object element) {
    NameSignatureHelper nameSig = new NameSignatureHelper();
    return nameSig.getSignature(element, context);
  }

  /**
   * Returns true only for a semantic delete, after queuing removal of the graphic. Create,
   * description change, update and any other kind return false. An ER change marks the IDE node
   * dirty and then also falls through to false.
   */
  protected boolean handleSemanticEvents(final ModelerContext context,
                                         final MediationEvent event,
                                         final IlvGraphic graphic) {
    if (MediationManager.SEMANTIC_ER_CHANGE == event.getKind()) {
        context.getIdeContext().getNode().markDirty(true);
      }
      if (MediationManager.SEMANTIC_CREATE == event.getKind()) {
        // nothing to do in this case
        return false;
      } else if ( MediationManager.SEMANTIC_DESC_CHANGE == event.getKind() ||
           MediationManager.SEMANTIC_UPDATE == event.getKind()) {
        // nothing to do in this case
        return false;
      } else if (MediationManager.SEMANTIC_DELETE == event.getKind()) {
        // Removal is queued with invokeLater on the mediation manager instead of being done
        // inline; the Runnable captures the final context and graphic so it can look up the bridge
        // when it runs.
        MediationManager mediationManager = context.getExtension(MediationManager.class);
        mediationManager.invokeLater(new Runnable() {
            public void run() {
            ModelerGraphicBridge bridge = context.getExtension(ModelerGraphicBridge.class);
            bridge.removeGraphics(new IlvGraphic[] { graphic });
          }
        });
      } else {
        // nothing to do here
        return false;
      }
      return true;
  }

    /**
     * Marks the IDE node dirty only when no undoable transaction is open; it always reports the
     * event as handled.
     */
    protected boolean handleDiagramEvents(ModelerContext context,
                                        final MediationEvent event,
                                        final IlvGraphic graphic) {
    ModelerUndoableStepManager undoManager = context.getExtension(ModelerUndoableStepManager.class);
    if (!undoManager.hasTransaction()) {
	 context.getIdeContext().getNode().markDirty(true);
    }
    return true;
  }

  /**
   * Registers interest in preference changes on each call, then either takes the short relabel
   * path for a logical-model preference change or does a full refresh: superclass update, header
   * icon, the visible compartments, nested shape labels when expanded, edge reconciliation and
   * finally proportion invalidation chosen by event kind.
   */
  @Override
  protected void updateGraphic(ModelerContext context,
                               MediationEvent event,
                               IlvGraphic graphic,
                               Object element) throws Exception {
    //register for events
    final ElementReference mgrRef = ElementReferenceManager.getElementReference(context.getExtension(IlvManager.class));
    // The shape reference is used both as the interest key and, further down, to resolve the model
    // object that every loader reads.
    final ElementReference shapeRef = ElementReferenceManager.getElementReference(graphic);
    context.getExtension(MediationManager.class).getInterestMap(PreferenceConstants.PREFERENCE_CHANGE)
        .registerInterest(graphic, shapeRef, mgrRef);
        
    // The short path applies only to a preference-change event whose source is a
    // PreferenceStoreEvent from a store that holds a DIAGRAM_LOGICAL_MODEL value.
    if (event.getKind() == PreferenceConstants.PREFERENCE_CHANGE &&
        event.getSourceEvent() instanceof PreferenceStoreEvent) {
      PreferenceStore pref = ((PreferenceStoreEvent)event.getSourceEvent()).getSource();
      if (pref.hasPreferenceValue(BCModelerPreferences.DIAGRAM_LOGICAL_MODEL)) {
        PreferenceStoreEvent pse = (PreferenceStoreEvent)event.getSourceEvent();
        // Scans every changed preference; one match is enough, and other changes in the same event
        // are then ignored.
        for (int i=0; i < pse.getChangesCount(); i++)
          if (pse.getChangedPreference(i).equals(BCModelerPreferences.DIAGRAM_LOGICAL_MODEL)) {
            // the only thing that matters is if the object is shown as Java or DB name
            // so only do that part.
            final IlvGraphicBag bag = (IlvGraphicBag)graphic;
            SingleLineText nameShape = (SingleLineText)bag.getObject("name");
            if (nameShape != null) {
              nameShape.setLabel(getName(context,element));
            }
            // Returning here skips the superclass update, compartment reload and edge
            // reconciliation, so only the name label changes.
            return;
          }
      }
    }
        
    super.updateGraphic(context, event, graphic, element);
    
    if ( graphic instanceof IlvGraphicBag ) 
    {
      // The header may be missing; the overlay icon is applied only when both the icon and the
      // header are present, otherwise the header keeps its current icon.
      GraduatedHeaderBox header = (GraduatedHeaderBox)(((IlvGraphicBag)graphic).getObject("header"));
      
      ModelerConfig modelerConfig = ModelerConfig.getConfig(graphic);
      OverlayIconProvider iconProvider = modelerConfig.getExtension(OverlayIconProvider.class);
      
      URL icon = iconProvider.getOverlayIcon();
      if ( (icon != null) && (header != null) ) 
      {
        header.setIcon(icon);
      }
    }    
    
    // From here on the graphic is cast without checks to IlvGraphicBag, MultiplexGraphic,
    // IlvGrapher and ClassifierComponentShape, so callers must pass a shape that is all of these.
    final IlvGraphicBag graphicBag = (IlvGraphicBag)graphic;
    ModelerConfig modelerConfig = ModelerConfig.getConfig(graphic);
    ElementReferenceFactory erFactory = 
      modelerConfig.getExtension(ElementReferenceFactory.class);
    // The store may be null; the operation and attribute loaders then use their built-in defaults,
    // which show everything and filter nothing.
    PreferenceStore prefStore = 
      modelerConfig.getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
    
    final ListShape attrListShape = 
        (ListShape)graphicBag.getObject("AttributeCompartment");
    final JboNamedObject obj = (JboNamedObject)shapeRef.get(context.getIdeContext());
    // A hidden compartment is skipped and keeps whatever rows it already had; it is only rebuilt
    // once it is visible.
    if (attrListShape != null && attrListShape.isVisible() ) {
      loadAttributes(context, prefStore, erFactory, obj, attrListShape);
    }
    final ListShape operListShape = 
        (ListShape)graphicBag.getObject("OperationCompartment");
    if (operListShape != null && operListShape.isVisible()) {
      loadOperations(prefStore, obj, operListShape);
    }
    final ListShape usageListShape = 
        (ListShape)graphicBag.getObject("ClassifierCompartment");
    if (usageListShape != null && usageListShape.isVisible()) {
      loadOther(context, erFactory, obj,  usageListShape);
    }
    
    // Nested shapes are reconciled only in the expanded presentation; each usage becomes one
    // element reference, so three usages give a three-element array to verifyInternalShapeList.
    if (((MultiplexGraphic)graphic).getPresentation() == Presentation.EXPANDED ) {
      List<JboNamedObject> list = getUsages(obj);
      List<ElementReference> refs = new ArrayList<ElementReference>();
      if (list != null && list.size() > 0) {
        for (JboNamedObject next : list) {
          refs.add(erFactory.createFromElement(next));
          }
        }           
    // Updates all name labels since there may be a sub class for any of the usages    
    try {
        verifyInternalShapeList(context, (IlvGrapher)graphic, refs.toArray(new ElementReference[list.size()]));
        // After reconciliation, every nested graphic that has an element reference and a "name"
        // child is relabelled from its resolved element, because that element may now resolve to a
        // different subclass.
        IlvGraphicEnumeration graphics = ((IlvGrapher)graphic).getObjects();
        while (graphics.hasMoreElements()) { 
              IlvGraphic g = graphics.nextElement();
              ElementReference elementRef = ElementReferenceManager.getElementReference(g);
            if (elementRef != null && g instanceof IlvGraphicBag) {
                IlvGraphicBag nBag = (IlvGraphicBag)g;
                SingleLineText nameShape = (SingleLineText)nBag.getObject("name");
                if (nameShape != null) {
                    String newLabel = getName(context, elementRef.get(context.getIdeContext()));
                    nameShape.setLabel(newLabel);
                }
            }
        }
    } catch (Exception e){
          // Failures in nested-shape handling are printed and swallowed, so edge reconciliation
          // and proportion invalidation still run.
          e.printStackTrace();
      }
    }
      
    
    // Edges are reconciled on every full refresh, whatever the event kind.
    dealWithEdges(context, obj, graphic, event);
    // We know that we are going to be updating the proportions, so let the
    // first one invalidate the proportion data
    if (MediationManager.SEMANTIC_CREATE == event.getKind()) {
      // We are going to set the size of the node based on expectations.
      ClassifierComponentShape ccs = (ClassifierComponentShape)graphic;
      // On create and on ER change the stored compartment proportions are thrown away and the
      // shape invalidated, so sizes are computed again from the reloaded compartments.
      ccs.invalidateCompartmentProportions();
      ccs.invalidate();
    } else if (MediationManager.SEMANTIC_ER_CHANGE == event.getKind()) {
      // Shapes has been changed, so invalid the proportions
      ClassifierComponentShape ccs = (ClassifierComponentShape)graphic;
      ccs.invalidateCompartmentProportions();
      ccs.invalidate();
    } else if (CreateMemberMediationEvent.CREATE_MEMBER == event.getKind()) {
        ClassifierComponentShape ccs = (ClassifierComponentShape)graphic;
        // On member creation the compartment named by the event is expanded and the shape laid out
        // again so the new row can be seen.
        ccs.expandCompartment(((CreateMemberMediationEvent)event).getListShapeId(), false, true);
        ccs.doLayout();
    }
  }  
  
  /**
   * UML visibility markers put in front of operation rows: "+" public, "#" protected, a space for
   * package and "-" private.
   */
  private final static String PUBLIC = "+";
  private final static String PROTECTED = "#";
  private final static String PACKAGE = " ";
  private final static String PRIVATE = "-";
  
  /**
   * Only entities, views and application modules get operation rows; for a domain or any other
   * object the compartment is left untouched, without even clearing it.
   */
  protected void loadOperations(PreferenceStore prefStore,
                             JboNamedObject obj, 
                             ListShape operations) 
                      throws Exception {
    if (obj instanceof JboEntity || obj instanceof JboView ||
         obj instanceof JboAppModule) {
      loadOperationsFromBC4J(prefStore, (JboBaseObject)obj, operations);
    } else if (obj instanceof JboDomain) {
      //TODO:: Add in the domain methods???
    }
  }
  
  /**
   * Clears the compartment and rebuilds one row per method that passes the filters, going through
   * the row, definition and collection method files in that order. Category headers are added for
   * business and framework methods, and each row ends with a file-type suffix.
   */
  protected void loadOperationsFromBC4J(PreferenceStore prefStore,
                             JboBaseObject obj, 
                             ListShape operationsList) 
                      throws Exception {
    if (operationsList == null || !operationsList.isVisible()) {
      return;
    }
    // remove all operations
    operationsList.removeMembers();
    boolean showStatics = true;
    boolean showReturnType = true;
    boolean showVisibility = true;
    boolean showParameters = true;
    boolean showParameterNames = true;
    int showParamInt = 0;
    String visibilityFilter = null;
    Pattern excludeNamePattern = null;
    // Without a store every flag stays true, showParamInt stays 0 and there are no filters; with a
    // store, a missing boolean still reads as true and a missing filter as the full list of all
    // four visibilities.
    if (prefStore != null) {
      showStatics = checkBoolean(prefStore, BCModelerPreferences.SHOW_OPERATION_STATIC);
      showReturnType = checkBoolean(prefStore, BCModelerPreferences.SHOW_OPERATION_TYPE);
      showVisibility = checkBoolean(prefStore, BCModelerPreferences.SHOW_OPERATION_VISIBILITY);
      showParamInt = fetchInt(prefStore, BCModelerPreferences.SHOW_PARAMETERS, showParamInt);
      visibilityFilter = fetchString(prefStore, BCModelerPreferences.OPERATION_VISIBILITY_FILTER, "PUBLIC PROTECTED PACKAGE PRIVATE");
      excludeNamePattern = fetchRE(prefStore, BCModelerPreferences.OPERATION_EXCLUDE_FILTER);
    }
    
    // showParamInt 0 shows parameter types and names, 1 shows types only (1 < 2 but not 1 < 1),
    // and 2 or more replaces a non-empty parameter list with "...".
    showParameters = showParamInt < 2;
    showParameterNames = showParamInt < 1;
    String methName;
    String visibility;
    List methodsList;
    String methodKey;
    Iterator it;
    int[] fileType = new int[] { BcmMethodUtility.METHOD_FILETYPE_ROW,
        BcmMethodUtility.METHOD_FILETYPE_DEFINITION,
        BcmMethodUtility.METHOD_FILETYPE_COLLECTION };
    for (int type = 0; type < fileType.length; type++) {
      // Keys are category names and values are lists of JavaMethod; a null map for a file type
      // adds nothing.
      Map categories =
        BcmMethodUtility.getJavaMethodCategories(obj, fileType[type]);
      if (categories != null) {
        it =  categories.keySet().iterator();
        while(it.hasNext()) {
          methodKey = (String)it.next();
          methodsList = (List)categories.get(methodKey);
          // Only the business and special categories get a header row, and it is added even when
          // the category's list is null or every method in it is filtered out.
          if(methodKey.equals(BcmMethodUtility.KEY_CATEGORY_BUSINESS)) { // business methods
            operationsList.addRow(null,"\u00abBusiness\u00bb"); // "<<Business>>"
          }else if(methodKey.equals(BcmMethodUtility.KEY_CATEGORY_SPECIAL)) { // special methods
            operationsList.addRow(null,"\u00abFramework\u00bb"); // "<<Framework>>"
          }
          if (methodsList == null) {
            continue;
          }
          
          for (int index = 0; index < methodsList.size(); index++) {
            JavaMethod method = (JavaMethod)methodsList.get(index);
            methName = method.getName();
            int modifiers = method.getModifiers();
            // The visibility word is matched against the filter with indexOf, so a filter of
            // "PUBLIC PACKAGE" admits public and package methods only; an empty filter string
            // admits no method, while a null filter admits all.
            visibility = Modifier.isPublic(modifiers) ? "PUBLIC" : Modifier.isProtected(modifiers) ? "PROTECTED" : Modifier.isPrivate(modifiers) ? "PRIVATE" : "PACKAGE";
            final boolean staticFlag = Modifier.isStatic(modifiers);
            // The exclude pattern uses matches(), so it must match the whole name: "get.*" hides
            // getName but not doGet. Static methods are dropped only when showStatics is false.
            if ((excludeNamePattern == null || !excludeNamePattern.matcher(methName).matches()) &&
                (showStatics || !staticFlag) &&
                (visibilityFilter == null || visibilityFilter.indexOf(visibility) != -1)) {
              StringBuilder sb = new StringBuilder();
              if (showVisibility) {
                // The marker is chosen by bit tests in the same order as the visibility word
                // above, so public wins over the others.
                if ((modifiers & Modifier.PUBLIC) == Modifier.PUBLIC) {
                  sb.append(PUBLIC);
                } else if ((modifiers & Modifier.PROTECTED) == Modifier.PROTECTED) {
                  sb.append(PROTECTED);
                } else if ((modifiers & Modifier.PRIVATE) == Modifier.PRIVATE) {
                  sb.append(PRIVATE);
                } else {
                  sb.append(PACKAGE);
                }
                sb.append(" ");
              }
              sb.append(methName);
              sb.append(" (");
              // now the parameters
              JavaVariable[] params = (JavaVariable[])method.getParameters().toArray(JavaVariable.EMPTY_ARRAY);              
              // A method with no parameters always takes this branch, which appends nothing and
              // gives "name ()", so "..." only ever appears for methods that have parameters.
              if (showParameters || params.length == 0) 
              {
                boolean first = true;
                for (JavaVariable param : params) 
                {
                  if (first) 
                  {
                    first = false;
                  } 
                  else 
                  {
                    sb.append(", ");
                  }
                  String paramType;
                  JavaType jt = param.getResolvedType();
                  // A parameter whose type cannot be resolved is shown as "?", and a resolved type
                  // loses its package, so "java.lang.Long" shows as "Long".
                  paramType = jt == null ? "?" : stripPackageName(jt.getName());
                  sb.append(paramType);
                  if (showParameterNames) 
                  {                    
                    String paramName = param.getName();                                        
                    // Null or empty parameter names are left out, leaving only the type.
                    if ((paramName != null) && (!"".equals(paramName))) 
                    {                     
                      sb.append(" ");
                      sb.append(paramName);
                    }
                  }
                }
              } 
              else 
              {   
                if (params.length > 0) 
                {  
                  sb.append("...");
                }
              }
              sb.append(")");
              // With all options on, a public row method findById taking java.lang.Long id and
              // returning oracle.jbo.Row reads "+ findById (Long id): Row". A null return type
              // still leaves the ": " separator.
              if (showReturnType) 
              {            
                sb.append(": ");   
                if ( method.getReturnType() != null )
                {
                  sb.append(stripPackageName(method.getReturnType().getName()));
                }
              }
              // Row methods get no suffix; collection methods get " {}" and definition methods get
              // " *".
              int ft = fileType[type];             
              if(BcmMethodUtility.METHOD_FILETYPE_ROW != ft)
              {
                if(BcmMethodUtility.METHOD_FILETYPE_COLLECTION == ft)
                {
                  sb.append(" {}"); // for Collection pentagon
                }else
                  if(BcmMethodUtility.METHOD_FILETYPE_DEFINITION == ft)
                {
                    sb.append(" *"); // for ASO method 
                }
                else{
                    sb.append(" !!!!Error");  // Unidentified error
                  }
              }
              // Operation rows get no element reference, unlike attribute and usage rows, so they
              // do not map back to model elements.
              operationsList.addRow(null, sb.toString());
            }
          }
        }
      }
    }
    operationsList.doLayout();
  }
 
  /**
   * Clears and rebuilds the attribute rows from getAttributes, dropping names that fully match the
   * exclude pattern. Each row is labelled by the signature helper when there is one, or else by
   * the plain name, and gets an element reference that removeGraphic clears later. With the base
   * hooks the compartment ends up empty.
   */
  protected void loadAttributes(final ModelerContext context,
                                PreferenceStore prefStore, 
                                ElementReferenceFactory erFactory,
                                JboNamedObject obj, 
                                ListShape attrListShape) 
    throws Exception {
    if (attrListShape == null || !attrListShape.isVisible()) {
      return;
    }
    // remove all attributes
    attrListShape.removeMembers();
    Pattern matchName = null;
    if (prefStore != null) {
      matchName = fetchRE(prefStore, BCModelerPreferences.ATTRIBUTE_EXCLUDE_FILTER);
    }
    List<JboNamedObject> list = getAttributes(obj);
    if (list != null && list.size() > 0) {
      final ElementReferenceManager erm = context.getExtension(ElementReferenceManager.class);
      AttributeSignatureHelper helper = getAttributeSignatureHelper(prefStore);
      for (JboNamedObject attr : list) {
        String attrName = attr.getName();  
        if (matchName == null || !matchName.matcher(attrName).matches()) {
          String sig = helper != null ? helper.getSignature(attr, context) : attr.getName();
          ListShapeMember member = attrListShape.addRow(null, sig);
          erm.setElementReference(erFactory.createFromElement(attr), member);
        }
      }
    }
    attrListShape.doLayout();
  }

  /**
   * Clears and rebuilds usage rows from getUsages without any filtering, each labelled through
   * getName and tied to the usage by an element reference.
   */
  protected void loadOther(final ModelerContext context,
                           ElementReferenceFactory erFactory,
                           JboNamedObject obj, 
                           ListShape otherListShape) 
    throws Exception {
    if (otherListShape == null || !otherListShape.isVisible()) {
      return;
    }
    // remove all usages
    otherListShape.removeMembers();
    List<JboNamedObject> list = getUsages(obj);
    if (list != null && list.size() > 0) {
      final ElementReferenceManager erm = context.getExtension(ElementReferenceManager.class);
      for (JboNamedObject usage : list) {
        String sig = getName(context,usage);
        ListShapeMember member = otherListShape.addRow(null, sig);
        erm.setElementReference(erFactory.createFromElement(usage), member);
      }
    }
    otherListShape.doLayout();
  }

  /**
   * Keeps the text after the last dot: "java.util.List" gives "List", and a name without a dot
   * such as "int" is returned unchanged.
   */
  private static String stripPackageName(String input) {
    int lastPackage = input.lastIndexOf('.');
    if (lastPackage == -1) {
      return input;
    }
    return input.substring(lastPackage + 1, input.length());
  }

  /**
   * A missing value reads as true, so a preference that was never set shows its item.
   */
  protected static boolean checkBoolean(PreferenceStore store, PreferenceDefinition pref) {
    Boolean bool = (Boolean)store.getPreferenceValue(pref);
    if (bool != null) {
      return bool;
    }
    return true;
  }
  
  protected static String fetchString(PreferenceStore store, PreferenceDefinition pref,
                                      String defaultS) {
    String s = (String)store.getPreferenceValue(pref);
    if (s != null) {
      return s;
    }
    return defaultS;
  }

  /**
   * The stored value must be an Integer; when it is absent the caller's default is returned, which
   * the operation loader passes as 0.
   */
  protected static int fetchInt(PreferenceStore store, PreferenceDefinition pref,
                                int defaultI) {
    Integer n = (Integer)store.getPreferenceValue(pref);
    if (n != null) {
      return n;
    }
    return defaultI;
  }
  
  /**
   * A null or empty pattern, or one that fails to compile, gives null, which callers read as no
   * filter; compile errors are swallowed.
   */
  protected static Pattern fetchRE(PreferenceStore store, PreferenceDefinition pref) {    
    String pattern = (String)store.getPreferenceValue(pref);
    if (pattern != null && pattern.length() > 0) {
      try {        
        return Pattern.compile(pattern);
      } catch (Exception ex) {}
    }
    return null;
  }

  /**
   * Shared list returned by the base hooks; the code here only reads from it.
   */
  private final static ArrayList<JboNamedObject> EMPTY_LIST = new ArrayList<JboNamedObject>();

  /**
   * Base hook with no attributes, so loadAttributes leaves the compartment empty unless a subclass
   * overrides it.
   */
  protected List<JboNamedObject> getAttributes(JboNamedObject obj) {
    return EMPTY_LIST;
  }

  /**
   * Null makes loadAttributes label rows by plain attribute name.
   */
  protected AttributeSignatureHelper getAttributeSignatureHelper(PreferenceStore store) {
    return null;
  }


  /**
   * Base hook with no usages; it empties the usage compartment and gives no nested shapes to
   * verify.
   */
  protected List<JboNamedObject> getUsages(JboNamedObject obj) {
    return EMPTY_LIST;
  }

    /**
     * Sorts the node's outgoing links by reference type into generalization, association and view
     * link maps. For an application module it also gathers nested view link instance graphics.
     * Each map then goes to its handler together with the four interest maps. Links of other types
     * are ignored, and with no grapher there are no outgoing links to sort.
     */
    protected void dealWithEdges( ModelerContext context, JboNamedObject jboObj, IlvGraphic graphic,
                                 MediationEvent event) {
    final ElementReference myRef = ElementReferenceManager.getElementReference(graphic);
    IlvGrapher grapher = (IlvGrapher)ManagerUtil.getManager(graphic);
    IlvGraphicEnumeration linksEnum = grapher != null ? grapher.getLinksFrom(graphic) : null;
    HashMap<ElementReference,IlvLinkImage> genRefs = new HashMap<ElementReference,IlvLinkImage>();
    HashMap<ElementReference,IlvLinkImage> assocRefs = new HashMap<ElementReference,IlvLinkImage>();
    HashMap<ElementReference,IlvLinkImage> linkRefs = new HashMap<ElementReference,IlvLinkImage>();
    HashMap<ElementReference,IlvLinkImage> usageRefs = new HashMap<ElementReference,IlvLinkImage>();
    
    MediationManager mediationManager = context.getExtension(MediationManager.class);
    // These maps let the handlers register the node's interest in related elements, so adding,
    // reparenting, creating or changing those elements brings this node back through mediation.
    final InterestMap addMap = mediationManager.getInterestMap(ModelerGraphicBridge.DIAGRAM_ADD);
    final InterestMap reparentMap = mediationManager.getInterestMap(ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE);
    final InterestMap createMap = mediationManager.getInterestMap(MediationManager.SEMANTIC_CREATE);
    final InterestMap erChangeMap = mediationManager.getInterestMap(MediationManager.SEMANTIC_ER_CHANGE);
     
    if (linksEnum != null) {
      while (linksEnum.hasMoreElements()) {
        IlvLinkImage link = (IlvLinkImage)linksEnum.nextElement();
        ElementReference ref = ElementReferenceManager.getElementReference(link);
        if ("EOGeneralization".equals(ref.getType()) ||
            "VOGeneralization".equals(ref.getType()) ||
            "AMGeneralization".equals(ref.getType())) {
          genRefs.put(ref,link);
        } else if ("BC4JAssociation".equals(ref.getType())) {
          assocRefs.put(ref,link);
        } else if ("ViewLink".equals(ref.getType())) {
          linkRefs.put(ref,link);
        }
      }
    }
    // View link instances sit inside the application module's own grapher rather than among its
    // outgoing links, so they are found by walking its nested objects.
    if ("ApplicationModule".equals(myRef.getType())) {
        // collect the view link instance links nested in the application module
        IlvGraphicEnumeration graphics = ((IlvGrapher)graphic).getObjects();
        while (graphics.hasMoreElements()) {
            IlvGraphic g = graphics.nextElement();
            ElementReference ref = ElementReferenceManager.getElementReference(g);
            if (ref != null && "ViewLinkInstance".equals(ref.getType())) {
                usageRefs.put(ref, (IlvLinkImage)g);
            }
        }
    }    
    ElementReferenceFactory eRefFactory = context.getExtension(ElementReferenceFactory.class);
    ModelerGraphicBridge bridge = context.getExtension(ModelerGraphicBridge.class);
    // Generalizations are handled only for base objects; the other three handlers run for every
    // node.
    if (jboObj instanceof JboBaseObject) {
        dealWithGeneralizations(graphic, (JboBaseObject)jboObj, context.getIdeContext(),
                                eRefFactory, bridge, addMap, reparentMap, createMap, 
                                erChangeMap, myRef, genRefs );
    }
    dealWithAssociations(graphic, jboObj, context, eRefFactory, bridge, addMap, reparentMap,
                         createMap, erChangeMap, myRef, assocRefs ); 
    dealWithViewLinks(graphic, jboObj, context, eRefFactory, bridge, addMap, reparentMap,
                      createMap, erChangeMap, myRef, linkRefs ); 
    dealWithViewLinkUsages(graphic, jboObj, context, eRefFactory, bridge, addMap, reparentMap,
                      createMap, erChangeMap, myRef, usageRefs ); 
    }
    
    /**
     * Keeps at most one generalization edge, from this node to its super object. A matching edge
     * is kept, a missing one is requested from the bridge, and every other edge left in the map is
     * removed. When there is no super object or key, any stored key user data is cleared. Interest
     * in the super object is registered so that changes to it update this node.
     */
    protected void dealWithGeneralizations( IlvGraphic graphic, final JboBaseObject jboObj,  
                                            Context ideContext,
                                            ElementReferenceFactory erf, ModelerGraphicBridge bridge, 
                                             final InterestMap addMap, final InterestMap reparentMap,
                                             final InterestMap createMap, final InterestMap erChangeMap,  
                                             final ElementReference jboObjRef,  HashMap<ElementReference, IlvLinkImage> edgeMap ) {
      ElementReference edgeRef = null;        
      ElementReference superObjRef = null;
      
      JboBaseObject superObj = jboObj.getSuperObjectNoException(jboObj.getOwningBaseObject());
      final String keyName = JboGeneralization.getKeyName(jboObj); 
      
      boolean needRef = superObj != null && keyName != null; 
      
      if (needRef) {
        superObjRef = erf.createFromElement(superObj);
        
        for (Map.Entry<ElementReference, IlvLinkImage> mapEntry : edgeMap.entrySet()) {
          IlvGraphic edgeSrc = mapEntry.getValue().getFrom();
          ElementReference edgeSrcRef = ElementReferenceManager.getElementReference(edgeSrc);
          IlvGraphic edgeDst = mapEntry.getValue().getTo();
          ElementReference edgeDstRef = ElementReferenceManager.getElementReference(edgeDst);
          // An edge matches only when its source resolves to this node's reference and its
          // destination to the super object's reference.
          if (jboObjRef.equals(edgeSrcRef) && superObjRef.equals(edgeDstRef)) {
            edgeRef = mapEntry.getKey();
            break;
          }
        }
        if (edgeRef == null) {
          String id = JboReferenceCreator.getInstance()
          .generateGeneralizationKeyValue(jboObj);
          // The new edge reference is the domain prefix plus the generated generalization key, and
          // verifyConnections asks the bridge to bring that connection onto the diagram.
          edgeRef = erf.createFromId(JboReference.DOMAIN_COLON + id);

          bridge.verifyConnections(new ElementReference[] { edgeRef });
        } else {
          // Taking the matched edge out of the map keeps it from being removed below.
          edgeMap.remove(edgeRef);
        }
      } else {
                // User data is cleared and the object saved later on the Swing event thread, and
                // only when a value is stored under the key.
                final Object value = jboObj.getUserData(keyName);
                if (value != null) {
                    SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                jboObj.removeUserData(keyName);
                                DtuUtil.saveObject(null, jboObj, false, false, false);
                            }
                        } );
                }
      }
      
      // Whatever is left is no longer backed by the model; with two generalization links and one
      // match, the other is removed from the diagram.
      if (edgeMap.size() > 0) {
        // remove any remaining generalization edges
        bridge.removeGraphics(edgeMap.values());
      }
      // The caller's map is emptied so it holds no link images once this returns.
      edgeMap.clear();
      if (superObjRef != null) {

        addMap.registerInterest(graphic, jboObjRef, superObjRef);
        reparentMap.registerInterest(graphic, jboObjRef, superObjRef);
        createMap.registerInterest(graphic, jboObjRef, superObjRef);
        erChangeMap.registerInterest(graphic, jboObjRef, superObjRef);
      }
    }

  /**
   * Base version does nothing, so association edges collected by dealWithEdges are neither removed
   * nor added.
   */
  protected void dealWithAssociations( IlvGraphic graphic, JboNamedObject jboObj, ModelerContext context,
                                       ElementReferenceFactory eRefFactory, ModelerGraphicBridge bridge, 
                                       final InterestMap addMap, final InterestMap reparentMap,
                                       final InterestMap createMap, final InterestMap erChangeMap,  
                                       final ElementReference myRef,  HashMap<ElementReference, IlvLinkImage> assocRefs ) {
      
  }

  /**
   * Base version does nothing, leaving view link edges as they are.
   */
  protected void dealWithViewLinks( IlvGraphic graphic, JboNamedObject jboObj, ModelerContext context,
                                       ElementReferenceFactory eRefFactory, ModelerGraphicBridge bridge, 
                                       final InterestMap addMap, final InterestMap reparentMap,
                                       final InterestMap createMap, final InterestMap erChangeMap,  
                                       final ElementReference myRef,  HashMap<ElementReference, IlvLinkImage> linkRefs ) {
      
  }

  /**
   * Base version does nothing, leaving the collected view link instance graphics as they are.
   */
  protected void dealWithViewLinkUsages( IlvGraphic graphic, JboNamedObject jboObj, ModelerContext context,
                                         ElementReferenceFactory eRefFactory, ModelerGraphicBridge bridge, 
                                         final InterestMap addMap, final InterestMap reparentMap,
                                         final InterestMap createMap, final InterestMap erChangeMap, 
                                         final ElementReference myRef,  HashMap<ElementReference, IlvLinkImage> linkRefs ) {
      
    }

}
