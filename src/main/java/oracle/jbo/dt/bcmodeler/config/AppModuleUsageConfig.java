/*
 * Configures the diagram node for application module instance usages and answers the modeler's
 * size queries for it. initConfig first lets the parent register its extensions, then adds or
 * replaces the preference provider, options panel, show-related handler, size specifier and
 * container drop acceptor. The create methods hand the modeler the mediator, semantic model
 * creator, property updater and graphic bridge that it calls later. The node gets a fixed 100 x 40
 * preferred size and no minimum or per-graphic size.
 */
package oracle.jbo.dt.bcmodeler.config;

import ilog.views.IlvGraphic;

import java.awt.Dimension;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.jbo.dt.bcmodeler.config.creator.AppModuleUsageCreator;
import oracle.jbo.dt.bcmodeler.controller.AppModuleShowRelatedHandler;
import oracle.jbo.dt.bcmodeler.mediator.AppModuleUsageMediator;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.bcmodeler.preference.ui.UsageOptions;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.interactor.ContainerDropAcceptor;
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

public class AppModuleUsageConfig
  extends NodeConfig
  implements NodeDefaultSizeSpecifier
{
  public static final String APP_MODULE_USAGE_TYPE = "ApplicationModuleInstance";
  /**
   * Returned as-is by getPreferredSize, so any caller that changes this Dimension changes the
   * preferred size for later callers of this config.
   */
  private Dimension PREFERRED_SIZE = new Dimension(100, 40);
  
  protected void initConfig()
  {
    // Runs first so that the putExtension calls below can replace any extension the parent
    // registered under the same key.
    super.initConfig();
    // Built from the AMI preference set with no extra preference types.
    putExtension(PreferencesProvider.class, new DefaultPreferencesProvider("adfbc-ami", BCModelerPreferences.AMI_PREFERENCES, new PreferenceType[0]));
    


    putExtension(PanelContentHandler.class, new UsageOptions("UsageOptions"));
    
    // Registers null under the ViewAsHandler key.
    putExtension(ViewAsHandler.class, null);
    
    putExtension(ShowRelatedHandler.class, new AppModuleShowRelatedHandler());
    
    // This config answers size queries itself, through getMinimumSize and the two getPreferredSize
    // methods below.
    putExtension(NodeDefaultSizeSpecifier.class, this);
    
    putExtension(ContainerDropAcceptor.class, new oracle.jbo.dt.bcmodeler.interactor.ContainerDropAcceptor());
  }
  
  protected Mediator createMediator()
  {
    return new AppModuleUsageMediator(this);
  }
  
  protected SemanticModelCreator createSemanticModelCreator()
  {
    return new AppModuleUsageCreator(this);
  }
  
  protected GraphicPropertyUpdater createGraphicPropertyUpdater()
  {
    // The two arrays pair by index: SHOW_STEREOTYPE goes with "stereotype" and the usage
    // show-package preference goes with "package", so they must keep the same length and order.
    return new ClassifierPropertyUpdater(this, new PreferenceDefinition[] { UMLPreferences.SHOW_STEREOTYPE, BCModelerPreferences.BC_MODELER_USAGE_SHOW_PACKAGE }, new String[] { "stereotype", "package" });
  }
  

  protected NodeGraphicBridge createGraphicBridge()
  {
    // Passes null for all four object arguments and empty arrays for both string lists.
    return new ClassifierGraphicBridge(this, null, null, null, null, new String[0], new String[0]);
  }
  
  public String getId()
  {
    return APP_MODULE_USAGE_TYPE;
  }
  
  public URL getOverlayIcon()
  {
    return getClass().getResource("/oracle/jbo/dt/bcmodeler/res/images/applicationModuleInstance.svg");
  }
  
  protected SignatureHelper createAttributeSignatureHelper()
  {
    return null;
  }
  


  protected boolean isDiagramRoot()
  {
    return false;
  }
  
  public Dimension getMinimumSize()
  {
    // Null: this node type sets no minimum size.
    return null;
  }
  
  public Dimension getPreferredSize()
  {
    return PREFERRED_SIZE;
  }
  
  /**
   * Gives null for any graphic; the only preferred size this config supplies is the fixed one
   * above.
   */
  public DimensionFloat getPreferredSize(IlvGraphic graphic)
  {
    return null;
  }
  

  protected SelectableTypesProvider createSelectableTypesProvider()
  {
    return null;
  }
}
