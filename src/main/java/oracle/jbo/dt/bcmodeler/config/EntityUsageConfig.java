/*
 * Sets up the diagram node for an entity usage, whose id is "EntityObjectInstance". On top of the
 * base NodeConfig extensions, initConfig adds a preferences provider keyed "adfbc-eou", a
 * show-related handler, the config itself as default size specifier, and a usage options panel.
 * The framework takes the mediator, semantic creator, property updater and graphic bridge from the
 * factory methods here. Size queries give a fixed 100×40 preferred size and null for the rest.
 */
package oracle.jbo.dt.bcmodeler.config;

import ilog.views.IlvGraphic;

import java.awt.Dimension;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.jbo.dt.bcmodeler.config.creator.EntityUsageCreator;
import oracle.jbo.dt.bcmodeler.controller.EntityShowRelatedHandler;
import oracle.jbo.dt.bcmodeler.mediator.EntityUsageMediator;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.preference.ui.UsageOptions;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.SignatureHelper;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.uml.config.ClassifierPropertyUpdater;
import oracle.modeler.uml.preference.UMLPreferences;

public class EntityUsageConfig extends NodeConfig implements NodeDefaultSizeSpecifier {
  public static final String ENTITY_USAGE_TYPE = "EntityObjectInstance";
  
  public EntityUsageConfig() {
    super();
  }
  
  protected void initConfig() {
    super.initConfig();
    
    putExtension(PreferencesProvider.class,
                 new DefaultPreferencesProvider("adfbc-eou",
                                                BCModelerPreferences.EOU_PREFERENCES,
                                                new PreferenceType[0]));
    // ViewAsHandler is registered with a null value rather than a handler object.
    putExtension(ViewAsHandler.class, null);
    putExtension(ShowRelatedHandler.class, new EntityShowRelatedHandler());
    // Registering the config itself sends default-size queries to getMinimumSize and the
    // getPreferredSize methods below.
    putExtension(NodeDefaultSizeSpecifier.class, this);
    putExtension(PanelContentHandler.class,
                 new UsageOptions("UsageOptions"));
  }

  public Mediator createMediator() {
    return new EntityUsageMediator(this);
  }
  
  public SemanticModelCreator createSemanticModelCreator() {
    return new EntityUsageCreator(this);
  }

  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    // The two preferences are listed in the same order as the graphic properties "stereotype" and
    // "package" they go with.
    return new ClassifierPropertyUpdater(this,
      new PreferenceDefinition[] { UMLPreferences.SHOW_STEREOTYPE,
                                   BCModelerPreferences.BC_MODELER_USAGE_SHOW_PACKAGE },
      new String[] { "stereotype",
                     "package" });
  }

  protected NodeGraphicBridge createGraphicBridge() {
    return new ClassifierGraphicBridge(this, null, null, null, null, new String[] {}, new String[] {});
  }

  protected SignatureHelper createAttributeSignatureHelper() {
    // Null: an entity usage gets no attribute signature helper.
    return null;
  }
  
  protected SelectableTypesProvider createSelectableTypesProvider() {
    // No selectable types provider is supplied for entity usages.
    return null;
  }
  
  public Dimension getMinimumSize() {
    // No minimum size is given.
    return null;
  }

  public Dimension getPreferredSize() {
    // Returns the field itself, 100 wide by 40 high, so every caller gets the same Dimension
    // object.
    return PREFERRED_SIZE;
  }

  public DimensionFloat getPreferredSize(IlvGraphic gr) {
    // Null for every graphic; only the fixed preferred size above gives a value.
    return null;
  }

  public String getId() {
    return ENTITY_USAGE_TYPE;
  }

  public URL getOverlayIcon() {
    // An entity usage is drawn without an overlay icon
    return null;
  }

  protected boolean isDiagramRoot() {
    // False, so an entity usage shape is not treated as a diagram root.
    return false;
  }
  
  /**
   * An instance field despite its constant-style name: each config holds its own Dimension.
   */
  private Dimension PREFERRED_SIZE = new Dimension(100, 40);
}
