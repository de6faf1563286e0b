/*
 * Configures the diagram node type for BC domains, with id "BC4JDomain". initConfig builds on the
 * base node setup, adding domain preferences, an options panel, a DDL generation handler and an
 * in-place editor that creates attributes. The shape offers one attribute compartment whose
 * creation entry carries the same "CreateAttribute" key, and separate factories supply the
 * semantic creator and the mediator.
 */
package oracle.jbo.dt.bcmodeler.config;

import java.net.URL;

import oracle.jbo.dt.bcmodeler.config.creator.DomainCreator;
import oracle.jbo.dt.bcmodeler.controller.GenerateDDLHandler;
import oracle.jbo.dt.bcmodeler.edit.ContextualSignatureInPlaceEditorProvider;
import oracle.jbo.dt.bcmodeler.edit.EntityAttributeCreationHelper;
import oracle.jbo.dt.bcmodeler.mediator.DomainMediator;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.preference.ui.DomainOptions;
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

public class DomainConfig
  extends NodeConfig
{
  public static final String DOMAIN_TYPE = "BC4JDomain";

  protected void initConfig()
  {
    super.initConfig();
    putExtension(PreferencesProvider.class, new DefaultPreferencesProvider("adfbc-domain", BCModelerPreferences.DOMAIN_PREFERENCES, new PreferenceType[0]));
    putExtension(PanelContentHandler.class, new DomainOptions("DomainOptions"));

    putExtension(GenerateDDLHandler.class, new GenerateDDLHandler());

    // The cast needs super.initConfig to have registered an InPlaceEditorProviderMap under
    // InPlaceEditorProvider, so this must run after that call; any other provider type fails here
    // with a ClassCastException.
    InPlaceEditorProviderMap provider = (InPlaceEditorProviderMap)getExtension(InPlaceEditorProvider.class);

    provider.registerProvider(null, "CreateAttribute", new ContextualSignatureInPlaceEditorProvider(new EntityAttributeCreationHelper(), true));
  }

  public String getId()
  {
    return DOMAIN_TYPE;
  }

  public URL getOverlayIcon()
  {
    // A domain is drawn without an overlay icon
    return null;
  }

  protected NodeGraphicBridge createGraphicBridge()
  {
    // Each creation array runs parallel to the compartment array before it, so "CreateAttribute"
    // belongs to the attribute compartment and reaches the editor registered in initConfig under
    // that key.
    return new ClassifierGraphicBridge(this, new String[] { "AttributeCompartment" }, new String[] { "CreateAttribute" }, new String[] { "AttributeCompartment" }, new String[] { "CreateAttribute" }, new String[0], new String[0]);
  }

  protected SemanticModelCreator createSemanticModelCreator()
  {
    return new DomainCreator(this);
  }

  protected Mediator createMediator()
  {
    return new DomainMediator(this);
  }
}
