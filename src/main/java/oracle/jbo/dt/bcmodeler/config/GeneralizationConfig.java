package oracle.jbo.dt.bcmodeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import java.util.ArrayList;

import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.diagram.framework.link.glyph.ClosedArrowHeadGlyph;
import oracle.ide.controller.CommandProcessor;
import oracle.javatools.util.ResourcePicker;
import oracle.jbo.dt.bcmodeler.config.creator.GeneralizationCreator;
import oracle.jbo.dt.bcmodeler.config.structure.GeneralizationStructureDataCreator;
import oracle.jbo.dt.bcmodeler.controller.GeneralizationDeleteHandler;
import oracle.jbo.dt.bcmodeler.edit.PlaceholderCommand;
import oracle.jbo.dt.bcmodeler.mediator.GeneralizationMediator;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.ref.JboGeneralization;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.res.ExtensionResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.browse.DefaultSelectableTypesProvider;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.inspector.ModelerInspectableGraphicPlugin;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.uml.preference.GeneralizationOptions;

/**
 *   This is a base configuration class for the generalization edge types.
 */
public abstract class GeneralizationConfig extends oracle.modeler.shape.config.EdgeConfig
   implements LinkEndAcceptor, LinkEndReparentor {
  public GeneralizationConfig() {
    super();
  }

  /**
   * Registers this config as its own link-end acceptor and reparentor, so the accept and reparent
   * methods below decide how generalization ends are drawn and moved. The selection extensions are
   * keyed on getId(), so each concrete generalization type is selected separately.
   */
  protected void initConfig() {
    super.initConfig();

    putExtension(LinkEndAcceptor.class, this);
    putExtension(LinkEndReparentor.class, this);

    // Add custom SelectableTypesProvider implementation.
    putExtension(SelectableTypesProvider.class,
                 new DefaultSelectableTypesProvider(new Object[] { getId() }));

    // Add custom SelectionType implementation
    putExtension(SelectionType.class, new DefaultSelectionType(getId()));

    // Add custom PreferencesProvider
    putExtension(PreferencesProvider.class,
                 new DefaultPreferencesProvider("adfbcmodeler-generalization",
                                                BCModelerPreferences.GENERALIZATION_PREFERENCES,
                                                new PreferenceType[] { }));

    putExtension(PanelContentHandler.class,
                 new GeneralizationOptions("GeneralizationOptions"));

  }

  /**
   * Shared zero-length result for the end finder when a generalization cannot be resolved to both
   * ends; an empty array holds nothing to change, so one instance serves every call.
   */
  protected static final ElementReference[] NO_ENDS = new ElementReference[0];

  /**
   * Get the PME StructureDataCreator
   * @return the StructureDataCreator
   */
  protected StructureDataCreator createStructureDataCreator() {
    return new GeneralizationStructureDataCreator();
  }

  /**
   * Return the SemanticModelCreator
   * @return the GeneralizationCreator
   */
  protected SemanticModelCreator createSemanticModelCreator() {
    return new GeneralizationCreator(this);
  }

  /**
   * Return the EdgeGraphicBridge
   * @return the EdgeGraphicBridge
   */
  protected EdgeGraphicBridge createGraphicBridge() {
    return new LabelledEdgeGraphicBridge(this, null, null, null) {

      // Every generalization link gets a closed arrow head at its destination end, which is the
      // superclass end (the second of the ends that findEnds returns).
      protected IlvLinkImage createLink(IlvGraphic source,
                                        IlvGraphic destination,
                                        IlvPoint[] intermediatePoints) {
        // The cast expects the labelled bridge to produce a LabelledLinkImage, which is the type
        // that offers setDestinationGlyph.
        LabelledLinkImage li =
          (LabelledLinkImage)super.createLink(source, destination,
                                              intermediatePoints);
        li.setDestinationGlyph(new ClosedArrowHeadGlyph());
        return li;
      }
    };
  }

  /**
   * Return the SemanticDeleteHandler
   * @return the GeneralizationDeleteHandler
   */
  protected SemanticDeleteHandler createSemanticDeleteHandler() {
    return new GeneralizationDeleteHandler();
  }

  /**
   * Return the InspectableGraphicPlugin
   * @return the default InspectableGraphicPlugin
   */
  protected InspectableGraphicPlugin createInspectableGraphicPlugin() {
    return new ModelerInspectableGraphicPlugin();
  }

  /**
   * Return the element type accepted at both ends of the edge to be created
   * @return the element type accepted at both ends of the edge to be created
   */
  protected abstract String getEndType();


  /**
   * Return true if the LinkEnd is the source of the edge to be created
   * @param p the current location
   * @param g the current hovered over graphic component
   * @return true if the LinkEnd is the source of the edge to be created
   */
  public boolean acceptOrigin(IlvPoint p, IlvGraphic g) {
    // The point is ignored. Only the element type of the hovered graphic decides, and it must
    // equal getEndType().
    return accept(getEndType(), g);
  }

  /**
   * Return true if the destination of the edge to be created
   * @param p the current location
   * @param src the source LinkEnd of the edge to be created
   * @param dst the current hovered over graphic component
   * @return true if the LinkEnd is the destination of the edge to be created
   */
  public boolean acceptDestination(IlvPoint p, IlvGraphic src, IlvGraphic dst) {
    // The source must itself be a valid origin, and the destination must be of the end type. The
    // two must be different graphics whose configs share an id, so a generalization only joins
    // shapes of the same kind.
    if (acceptOrigin(null, src) && accept(getEndType(), dst)) {
      if (src == dst) {
        // source and destination is same
        return false;
      }
      ModelerConfig srcConfig = ModelerConfig.getConfig(src);
      ModelerConfig dstConfig = ModelerConfig.getConfig(dst);
      String srcType = srcConfig.getId();
      String dstType = dstConfig.getId();
      return srcType.equals(dstType);
    }
    return false;
  }

  /**
   * Return true if g is of the type
   * @param type the type to be checked against
   * @param g the candidate element
   * @return true if g is of the type
   */
  private boolean accept(Object type, IlvGraphic g) {
    // A null graphic, or one with no element reference, is never accepted.
    if (g != null) {
      ElementReference er =
        ElementReferenceManager.getElementReference(g);
      if (er != null) {
        return type.equals(er.getType());
      }
    }
    return false;
  }

  public boolean canReparentLinkEnd(IlvLinkImage e) {
    return true;
  }

  /**
   * Runs as one undoable transaction. On any exception the message is shown, the transaction is
   * aborted and false is returned; endTrans is reached only after the final save succeeds.
   */
  public boolean reparentLinkEnd(IlvLinkImage edge, boolean origin,
                                 LinkEndReparentor.EdgeContext edgeContext) {
    ResourcePicker picker = new ResourcePicker(ModelerResource.getBundle());
    CommandProcessor.getInstance().beginTrans(picker.formatString(ModelerResource.get("ChangeCommand.name"),
                                                           new Object[] {ExtensionResources.get(
                                                                         "adfbcmodeler.generalization_preference_item.name")}));
    JboBaseObject dst;
    JboBaseObject src;
    try {
      CommandProcessor.getInstance().invoke(new PlaceholderCommand(edgeContext.getIdeContext()));
      // When the origin (subclass end) is moved, the old subclass is cleared of its superclass and
      // saved before the new link is generated, so it no longer points at the superclass.
      if(origin) {
         // Detach the old subclass from its superclass
         ElementReference ref = ElementReferenceManager.getElementReference(edge);
         Object obj = ref!=null?ref.get(edgeContext.getIdeContext()):null;
         JboBaseObject oldSubClass = ((JboGeneralization)obj).getSubClass(edgeContext.getIdeContext());
         oldSubClass.setSuperObject(null);
         DtuUtil.saveObject(null, oldSubClass,false, false, false);
      }
      // The edge context supplies the new ends: the source graphic resolves to the subclass and
      // the destination graphic to the superclass, and generateElement links them.
      ElementReference ref = ElementReferenceManager.getElementReference(edgeContext.getSourceGraphic());
      Object obj = ref!=null?ref.get(edgeContext.getIdeContext()):null;
      src = (JboBaseObject)obj;
      ref = ElementReferenceManager.getElementReference(edgeContext.getDestinationGraphic());
      obj = ref!=null?ref.get(edgeContext.getIdeContext()):null;
      dst = (JboBaseObject)obj;
      GeneralizationCreator.generateElement(src, dst);
      // The generalization key is built from the subclass alone. Moving the origin therefore needs
      // a fresh reference bound to the edge, while moving only the destination keeps the existing
      // key.
      if(origin) {
          ModelerContext ctx = ModelerContext.getContext(edge);
          ElementReferenceFactory erf = ctx.getExtension(ElementReferenceFactory.class);
          ElementReferenceManager erm = ctx.getExtension(ElementReferenceManager.class);
          ref = erf.createFromId(JboReference.DOMAIN_COLON +
                                JboReferenceCreator.getInstance().generateGeneralizationKeyValue(src));
          erm.setElementReference(ref, edge);
      }
      // Only the subclass object is saved here; the superclass is not written.
      DtuUtil.saveObject(null, src,false, false, false);
      CommandProcessor.getInstance().endTrans();
    }
    catch (Exception e) {
      DtuUtil.errorMessageDialog(null, e.getLocalizedMessage(), null);
      CommandProcessor.getInstance().abortTrans();
      return false;
    }
    return true;
  }

  /**
   * Reparenting runs inside a CommandProcessor transaction, so undo is reported as supported.
   */
  public boolean supportsReparentLinkUndo() {
    return true;
  }

  protected EndFinder createEndFinder() {
    return new EndFinder() {
      // Resolves a generalization to its references in the order [subclass, superclass]. Returns
      // NO_ENDS if the element is not a JboGeneralization, if either class cannot be found, or if
      // no ElementReferenceFactory is registered.
      public ElementReference[] findEnds(ModelerContext context,
                                         ElementReference ref) {
        Object obj = ref!=null?ref.get(context.getIdeContext()):null;
        if (obj instanceof JboGeneralization){
          JboGeneralization g = (JboGeneralization)obj;
          JboBaseObject srcObj = g.getSubClass(context.getIdeContext());
          JboBaseObject dstObj = srcObj!=null?g.getSuperClass(srcObj):null;
          if(srcObj!=null && dstObj!=null){
            ElementReferenceFactory erf = context.getExtension(ElementReferenceFactory.class);
            if(erf!=null){
              ArrayList<ElementReference> ends = new ArrayList<ElementReference>();
              ends.add(erf.createFromElement(srcObj));
              ends.add(erf.createFromElement(dstObj));
              return ends.toArray(new ElementReference[2]);
                        }
          }
        }
        return NO_ENDS;
      }
    };
  }


    protected Mediator createMediator() {
        return new GeneralizationMediator(this);
    }
}
