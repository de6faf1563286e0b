package oracle.jbo.dt.bcmodeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.diagram.framework.readonly.ReadOnlyPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.jbo.dt.bcmodeler.controller.FlatEditorPropertiesHandler;
import oracle.jbo.dt.bcmodeler.controller.NodeDeleteHandler;
import oracle.jbo.dt.bcmodeler.edit.ContextualSignatureInPlaceEditorProvider;
import oracle.jbo.dt.bcmodeler.edit.MultiplicitySignatureHelper;
import oracle.jbo.dt.bcmodeler.edit.NameSignatureHelper;
import oracle.jbo.dt.bcmodeler.plugin.IdeSelectablePluginBCNodeAdapter;
import oracle.jbo.dt.bcmodeler.plugin.JboReadOnlyPlugin;
import oracle.modeler.browse.DefaultSelectableTypesProvider;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.inspector.ModelerInspectableGraphicPlugin;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;

/**
 *   EdgeConfig is the abstract base class to the association, view link
 *   and view link usage edges. It is the edge twin of {@link NodeConfig}:
 *   it implements various configuration extensions to follow default edge
 *   behavior, and accepts an edge between a source and a destination of
 *   the element types it was given.
 */
public abstract class EdgeConfig extends oracle.modeler.shape.config.EdgeConfig
                                 implements LinkEndAcceptor {

  protected static final ElementReference[] NO_ENDS = new ElementReference[0];

  private final String m_id;
  private final String m_sourceType;
  private final String m_destinationType;

  /**
   * @param id the id of the edge type
   * @param sourceType the element type accepted at the source end
   * @param destinationType the element type accepted at the destination end
   */
  public EdgeConfig(String id, String sourceType, String destinationType) {
    super();
    m_id = id;
    m_sourceType = sourceType;
    m_destinationType = destinationType;
  }

  protected void initConfig() {
    super.initConfig();

    putExtension(LinkEndAcceptor.class, this);

    // Register the EditPropertiesHandler
    putExtension(EditPropertiesHandler.class, createEditPropertiesHandler());

    // Add custom IdeSelectablePlugin implementation
    putExtension(IdeSelectablePlugin.class, new IdeSelectablePluginBCNodeAdapter());

    // The name of the edge and the multiplicity of its ends are edited in place
    InPlaceEditorProviderMap provider = new InPlaceEditorProviderMap();
    provider.registerProvider(null, "name",
                              new ContextualSignatureInPlaceEditorProvider(new NameSignatureHelper()));
    InPlaceEditorProvider multiplicity = createMultiplicityInPlaceEditorProvider();
    if (multiplicity != null) {
      provider.registerProvider(null, "sourcemultiplicity", multiplicity);
      provider.registerProvider(null, "destinationmultiplicity", multiplicity);
    }
    putExtension(InPlaceEditorProvider.class, provider);

    // Add custom ReadOnlyPlugin implementation
    putExtension(ReadOnlyPlugin.class, new JboReadOnlyPlugin());
    putExtension(SelectableTypesProvider.class, createSelectableTypesProvider());
    putExtension(SelectionType.class, new DefaultSelectionType(getId()));
  }

  public String getId() {
    return m_id;
  }

  /**
   * Return true if g may be the source of the edge to be created
   * @param p the current location
   * @param g the current hovered over graphic component
   * @return true if g holds an element of the source type
   */
  public boolean acceptOrigin(IlvPoint p, IlvGraphic g) {
    return accept(m_sourceType, g);
  }

  /**
   * Return true if dst may be the destination of the edge to be created
   * @param p the current location
   * @param src the source of the edge to be created
   * @param dst the current hovered over graphic component
   * @return true if src and dst hold elements of the source and destination types
   */
  public boolean acceptDestination(IlvPoint p, IlvGraphic src, IlvGraphic dst) {
    return acceptOrigin(null, src) && accept(m_destinationType, dst);
  }

  /**
   * Return true if g is of the type
   * @param type the type to be checked against
   * @param g the candidate element
   * @return true if g is of the type
   */
  private boolean accept(String type, IlvGraphic g) {
    if (g != null) {
      ElementReference er = ElementReferenceManager.getElementReference(g);
      if (er != null) {
        return type.equals(er.getType());
      }
    }
    return false;
  }

  /**
   * Create the in place editor provider of the end multiplicities
   * @return the provider, or null if the multiplicities are not edited
   */
  protected InPlaceEditorProvider createMultiplicityInPlaceEditorProvider() {
    return new ContextualSignatureInPlaceEditorProvider(new MultiplicitySignatureHelper());
  }

  /**
   * Return the EdgeGraphicBridge
   * @return the LabelledEdgeGraphicBridge
   */
  protected EdgeGraphicBridge createGraphicBridge() {
    return new LabelledEdgeGraphicBridge(this, null, null, null);
  }

  /**
   * Create the EditPropertiesHandler
   * @return the EditPropertiesHandler
   */
  protected EditPropertiesHandler createEditPropertiesHandler() {
    return new FlatEditorPropertiesHandler();
  }

  /**
   * Create the SelectableTypesProvider
   * @return the DefaultSelectableTypesProvider
   */
  protected SelectableTypesProvider createSelectableTypesProvider() {
    return new DefaultSelectableTypesProvider(new Object[] { getId() });
  }

  /**
   * Create the SemanticDeleteHandler
   * @return the SemanticDeleteHandler
   */
  protected SemanticDeleteHandler createSemanticDeleteHandler() {
    return new NodeDeleteHandler();
  }

  /**
   * return the inspectable graphic plugin.
   * @return the default inspectable graphic plugin
   */
  protected InspectableGraphicPlugin createInspectableGraphicPlugin() {
    return new ModelerInspectableGraphicPlugin();
  }
}
