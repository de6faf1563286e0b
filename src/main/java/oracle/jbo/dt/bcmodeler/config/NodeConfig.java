/*
 * Sets up shared behaviour for diagram node shapes by registering collaborating objects as
 * extensions on the configuration and supplying protected factory methods that concrete node
 * configurations can override. initConfig runs the base setup first, then installs handlers, an
 * in-place editor map, read-only, selection and implementation-view support, pulling five of them
 * from the factory methods so a subclass can swap one without rewriting the registration.
 * addNotify is the creation path: it turns a new model object into an element reference, binds it
 * to its graphic and announces the creation through mediation. The node keeps no state of its own
 * beyond the extensions it registers.
 */
package oracle.jbo.dt.bcmodeler.config;

import ilog.views.IlvGraphic;

import java.util.HashSet;

import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.readonly.ReadOnlyPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.bcmodeler.config.structure.JboDiagramExplorerDropParticipant;
import oracle.jbo.dt.bcmodeler.config.structure.JboStructureDataCreator;
import oracle.jbo.dt.bcmodeler.controller.FlatEditorPropertiesHandler;
import oracle.jbo.dt.bcmodeler.controller.NodeDeleteHandler;
import oracle.jbo.dt.bcmodeler.controller.ShowGeneratedJavaFilesHandler;
import oracle.jbo.dt.bcmodeler.edit.ContextualSignatureInPlaceEditorProvider;
import oracle.jbo.dt.bcmodeler.edit.NameSignatureHelper;
import oracle.jbo.dt.bcmodeler.edit.PackageSignatureHelper;
import oracle.jbo.dt.bcmodeler.plugin.IdeSelectablePluginBCNodeAdapter;
import oracle.jbo.dt.bcmodeler.plugin.JboReadOnlyPlugin;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.modeler.accessibility.DefaultGraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.browse.DefaultSelectableTypesProvider;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.ShowImplementationHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.controller.presentation.DefaultViewAsHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.inspector.ModelerInspectableGraphicPlugin;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.DefaultMemberHideShowHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.MGGraphicNavigator;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.uml.config.NamedShapeEditInlineHandler;
import oracle.modeler.uml.config.NodePropertyUpdater;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 *   NodeConfig is the abstract base class to all the node
 *   -based shapes. It implements various configuration extensions to
 *   follow default node behavior.
 */
public abstract class NodeConfig extends oracle.modeler.shape.config.NodeConfig
                                 implements OverlayIconProvider {


  public NodeConfig() {
    super();
  }

  /**
   * The base initConfig runs first, so the registrations below are added on top of the base
   * extension set rather than before it.
   */
  protected void initConfig() {
    super.initConfig();
    InPlaceEditorProviderMap provider = null;

    // The configuration itself is registered as the overlay icon provider, since the class
    // implements that interface.
    putExtension(OverlayIconProvider.class, this);

    // Register ViewAsHandler to update the graphic's content view.
    putExtension(ViewAsHandler.class, createViewAsHandler());

    // Register the EditPropertiesHandler
    putExtension(EditPropertiesHandler.class, createEditPropertiesHandler());

    // Add custom IdeSelectablePlugin implementation
    putExtension(IdeSelectablePlugin.class, new IdeSelectablePluginBCNodeAdapter());

    // Each editable text slot gets its own signature helper: "name" uses the name helper and
    // "package" the package helper, both under a null first key, inside one provider map
    // registered as the single in-place editor provider.
    provider = new InPlaceEditorProviderMap();
    provider.registerProvider(null, "name",
                              new ContextualSignatureInPlaceEditorProvider(new NameSignatureHelper()));
    provider.registerProvider(null, "package",
                              new ContextualSignatureInPlaceEditorProvider(new PackageSignatureHelper()));
    putExtension(InPlaceEditorProvider.class, provider);

    // Add custom ReadOnlyPlugin implementation
    putExtension(ReadOnlyPlugin.class, createReadOnlyPlugin());
    // Selection support is built from the overridable factories, which both key on getId(), so
    // each concrete node type is selected under its own id.
    putExtension(SelectableTypesProvider.class, createSelectableTypesProvider());
    putExtension(SelectionType.class, createSelectionType());
    
    // Showing the implementation of a node opens its generated Java files instead of using a
    // framework default.
    putExtension(ShowImplementationHandler.class, new ShowGeneratedJavaFilesHandler());
  }

    
  /**
   * Called once a model object has been created for a node graphic; it does nothing when either
   * the create context or the object is null.
   */
  public void addNotify(CreateContext createCtx, Object obj) {
    if (createCtx == null || obj == null) {
      return;
    }
    // The graphic and modeler context both come from the create context, so the reference below is
    // bound in the diagram where the node was created.
    IlvGraphic graphic = createCtx.getGraphic();
    ModelerContext modelerCtx = createCtx.getModelerContext();
    HashSet<IlvGraphic> set = new HashSet<IlvGraphic>();

    // The reference comes from this configuration's own factory extension, while the manager and
    // mediation manager below come from the modeler context.
    ElementReference ref =
      getExtension(ElementReferenceFactory.class).createFromElement(obj);

    // The set holds just this one graphic, which is what the create event reports as affected.
    set.add(graphic);
    // Associate the new element reference with its
    // graphic and post a semantic create mediation event.
    modelerCtx.getExtension(ElementReferenceManager.class).
                                         setElementReference(ref, graphic);
    // The reference is bound before the event is posted, so by the time the semantic-create event
    // is sent the graphic already maps to its element.
    modelerCtx.getExtension(MediationManager.class).postMediationEvents(
        new SimpleMediationEvent[] { new MediationEvent(null, MediationManager.SEMANTIC_CREATE, null, set) });
  }

  /**
   * Create in place editor handler
   * @return {@link oracle.modeler.uml.config.NamedShapeEditInlineHandler}
   */
  protected EditInlineHandler createEditInlineHandler() {
    // Inline edits on the node go through the named-shape handler, which pairs with the name and
    // package editors registered in initConfig.
    return new NamedShapeEditInlineHandler();
  }

  /**
   * Create a graphic property updater
   *
   * @return {@link oracle.modeler.uml.config.NodePropertyUpdater}
   */
  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    // The preference definitions and the compartment or label names are given in matching order,
    // five of each: for example the fourth preference, BC_MODELER_SHOW_OPERATIONS, sits beside
    // "OperationCompartment". Adding or reordering an entry in one array without the other shifts
    // every later pairing.
    return new NodePropertyUpdater(this, new PreferenceDefinition[] {
        UMLPreferences.SHOW_STEREOTYPE, UMLPreferences.SHOW_PACKAGE,
        UMLPreferences.SHOW_ATTRIBUTES,  BCModelerPreferences.BC_MODELER_SHOW_OPERATIONS ,
        BCModelerPreferences.BC_MODELER_SHOW_INNER_CLASSES}, new String[] {"stereotype", "package", "AttributeCompartment",
        "OperationCompartment", "ClassifierCompartment"});
  }

  /**
   * Return the PME StructureDataCreator
   * @return the PME StructureDataCreator
   */
  protected StructureDataCreator createStructureDataCreator() {
    return new JboStructureDataCreator();
  }

  /**
   * return the inspectable graphic plugin.
   * @return the default inspectable graphic plugin
   */
  protected InspectableGraphicPlugin createInspectableGraphicPlugin() {
    return new ModelerInspectableGraphicPlugin();
  }

  /**
   * Return the ClassifierGraphicBridge
   * @return the ClassifierGraphicBridge
   */
  protected NodeGraphicBridge createGraphicBridge() {
    return new ClassifierGraphicBridge(this);
  }

  /**
   * Return the GraphicDescriptorCreator
   * @return the GraphicDescriptorCreator
   */
  protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
    // The bundle is loaded through this class's own class loader, and accessible descriptions use
    // keys from it that start with the "Classifier." prefix.
    return new DefaultGraphicDescriptorCreator(BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.ModelerResource",
                                                                      getClass().getClassLoader()), "Classifier.");
  }

  /**
   * Return the GraphicNavigator
   * @return the MGGraphicNavigator
   */
  protected GraphicNavigator createGraphicNavigator() {
    return new MGGraphicNavigator();
  }

  /**
   * Create the MemberHideShowHandler
   * @return the MemberHideShowHandler
   */
  protected MemberHideShowHandler createHideShowHandler() {
    return new DefaultMemberHideShowHandler();
  }

  /**
   * Create the EditPropertiesHandler
   * @return the EditPropertiesHandler
   */
  protected EditPropertiesHandler createEditPropertiesHandler() {
    // Property editing for nodes uses the flat editor handler; initConfig registers whatever this
    // returns, so a subclass override changes the registered handler.
    return new FlatEditorPropertiesHandler();
  }

  /**
   * Create the ReadOnlyPlugin
   * @return the JboReadOnlyPlugin
   */
  protected ReadOnlyPlugin createReadOnlyPlugin() {
    // Overriding this replaces the read-only plugin that initConfig registers for every node of
    // the subclass.
    return new JboReadOnlyPlugin();
  }

  /**
   * Create the SelectionType
   * @return the DefaultSelectionType
   */
  protected SelectionType createSelectionType() {
    // getId() is resolved on the concrete subclass, so each node type gets a selection type named
    // after its own id.
    return new DefaultSelectionType(getId());
  }

  /**
   * Create the SelectableTypesProvider
   * @return the DefaultSelectableTypesProvider
   */
  protected SelectableTypesProvider createSelectableTypesProvider() {
    // The provider lists exactly one selectable type, this configuration's id, so browsing by type
    // finds only nodes of this kind.
    return new DefaultSelectableTypesProvider(new Object[] { getId() });
  }

  /**
   * Create the ViewAsHandler
   * @return the DefaultViewAsHandler
   */
  protected ViewAsHandler createViewAsHandler() {
    // The view-as handler receives this configuration, letting it update the content view of
    // graphics created by this node type.
    return new DefaultViewAsHandler(this);
  }

  /**
   * Create the SemanticDeleteHandler
   * @return the SemanticDeleteHandler
   */
  protected SemanticDeleteHandler createSemanticDeleteHandler() {
    // Deleting a node's model element goes through the node-specific delete handler.
    return new NodeDeleteHandler();
  }

  protected DiagramExplorerDropParticipant createDiagramExplorerDropParticipant() {
    // Drops from the diagram explorer onto nodes are handled by the explorer drop participant used
    // for these model objects.
    return new JboDiagramExplorerDropParticipant();
  }

}
