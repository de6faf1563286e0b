/*
 * Configures the diagram node type for entity objects, with id "EntityObject". initConfig extends
 * the base node setup with entity preferences (including the presentation preference type), an
 * options panel, and show-related, DDL and default data model handlers. It also adds two in-place
 * editors to the provider map that the base setup registered: one edits existing attribute rows
 * and one creates attributes. The shape built here has attribute and operation compartments, and
 * separate factories give the semantic creator and the mediator.
 */
package oracle.jbo.dt.bcmodeler.config;

import java.net.URL;

import oracle.jbo.dt.bcmodeler.config.creator.EntityCreator;
import oracle.jbo.dt.bcmodeler.controller.DefaultDataModelHandler;
import oracle.jbo.dt.bcmodeler.controller.EntityShowRelatedHandler;
import oracle.jbo.dt.bcmodeler.controller.GenerateDDLHandler;
import oracle.jbo.dt.bcmodeler.edit.AttributeSignatureHelper;
import oracle.jbo.dt.bcmodeler.edit.ContextualSignatureInPlaceEditorProvider;
import oracle.jbo.dt.bcmodeler.edit.EntityAttributeCreationHelper;
import oracle.jbo.dt.bcmodeler.mediator.EntityMediator;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.preference.ui.EntityObjectOptions;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.uml.config.ClassifierGraphicBridge;

public class EntityConfig
  extends NodeConfig
{
  public static final String ENTITY_TYPE = "EntityObject";

  protected void initConfig()
  {
    super.initConfig();
    putExtension(PreferencesProvider.class, new DefaultPreferencesProvider("adfbc-eo", BCModelerPreferences.EO_PREFERENCES, new PreferenceType[] { BCModelerPreferences.CSE_PRESENTATION_TYPE }));
    putExtension(PanelContentHandler.class, new EntityObjectOptions("EntityObjectOptions"));

    putExtension(ShowRelatedHandler.class, new EntityShowRelatedHandler());
    putExtension(GenerateDDLHandler.class, new GenerateDDLHandler());
    putExtension(DefaultDataModelHandler.class, new DefaultDataModelHandler());

    // Runs after super.initConfig because it reuses the map registered there; the cast fails if
    // that extension is not an InPlaceEditorProviderMap.
    InPlaceEditorProviderMap provider = (InPlaceEditorProviderMap)getExtension(InPlaceEditorProvider.class);

    // Keyed by the compartment name used in createGraphicBridge, so rows of the attribute
    // compartment are edited through the attribute signature helper.
    provider.registerProvider(null, "AttributeCompartment", new ContextualSignatureInPlaceEditorProvider(new AttributeSignatureHelper()));

    provider.registerProvider(null, "CreateAttribute", new ContextualSignatureInPlaceEditorProvider(new EntityAttributeCreationHelper(), true));
  }

  public String getId()
  {
    return ENTITY_TYPE;
  }

  public URL getOverlayIcon()
  {
    // An entity object is drawn without an overlay icon
    return null;
  }

  protected NodeGraphicBridge createGraphicBridge()
  {
    // Creation keys line up with compartments by position: "CreateAttribute" for attributes and
    // null for operations, so the operation compartment offers no in-place creation entry.
    return new ClassifierGraphicBridge(this, new String[] { "AttributeCompartment", "OperationCompartment" }, new String[] { "CreateAttribute", null }, new String[] { "AttributeCompartment", "OperationCompartment" }, new String[] { "CreateAttribute", null }, new String[0], new String[0]);
  }

  protected SemanticModelCreator createSemanticModelCreator()
  {
    return new EntityCreator(this);
  }

  protected Mediator createMediator()
  {
    return new EntityMediator(this);
  }
}
