/*
 * Registers the BC4J modeler's services with the IDE and migrates BC4J diagrams. At startup,
 * initialize adds this object as an IDE listener and registers a selection recognizer, a
 * UML-to-BC4J transformer, a tester start handler, usage factories and element creators. When all
 * addins have loaded, addinsLoaded registers the diagram migration hooks. The window open and
 * close callbacks do nothing.
 */
package oracle.jbo.dt.bcmodeler.addin;

import java.util.List;

import oracle.bm.browse.SelectableTypeRecognizerRegistry;
import oracle.bm.transform.TransformationManager;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.model.Node;
import oracle.jbo.dt.bcmodeler.config.creator.AppModuleCreator;
import oracle.jbo.dt.bcmodeler.config.creator.AppModuleUsageCreator;
import oracle.jbo.dt.bcmodeler.config.creator.AssociationCreator;
import oracle.jbo.dt.bcmodeler.config.creator.DomainCreator;
import oracle.jbo.dt.bcmodeler.config.creator.EntityCreator;
import oracle.jbo.dt.bcmodeler.config.creator.EntityUsageCreator;
import oracle.jbo.dt.bcmodeler.config.creator.GeneralizationCreator;
import oracle.jbo.dt.bcmodeler.config.creator.ViewCreator;
import oracle.jbo.dt.bcmodeler.config.creator.ViewLinkCreator;
import oracle.jbo.dt.bcmodeler.config.creator.ViewLinkUsageCreator;
import oracle.jbo.dt.bcmodeler.config.creator.ViewUsageCreator;
import oracle.jbo.dt.bcmodeler.config.select.JboSelectableTypeRecognizer;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.transform.UmlToBC4JTransformer;
import oracle.jbo.dt.bcmodeler.xdf.BCUsageFactory;
import oracle.jbo.dt.dependency.java.JboBaseObjectType;
import oracle.jbo.dt.jdevx.jbotester.AppModuleStarter;
import oracle.jbo.dt.jdevx.jbotester.TesterStartHandler;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.bmmigrate.dif.MigrateToDIF;

/**
 * BC4J modeler Addin
 * 
 * This file is part of the BC4J modeler framework.
 * 
 */

public class BC4JAddin implements Addin, IdeListener {

  /**
   * One static handler serves every instance. It is registered for ModelerNode in initialize.
   */
  private static final TesterStartHandler handler = new AppModuleStarter() {
    public Object canStart(Context ctx, Node node, List errors) {
      // canStart returns the application module from the context only when the context's node is a
      // ModelerNode. Otherwise it returns null, and the node and errors arguments are not used.
      if (ctx != null && ctx.getNode() instanceof ModelerNode) {
        return getJboAppModule(ctx);
      } else {
        return null;
      }
    }
  };


  public void initialize() {
    // The listener registered here is what later delivers addinsLoaded to this object.
    Ide.addIdeListener(this);

    // The recognizer is built around the shared JboReferenceCreator instance.
    SelectableTypeRecognizerRegistry.getInstance().register(new JboSelectableTypeRecognizer(JboReferenceCreator.getInstance()));

    // register the UML to BC4J transformer
    TransformationManager.getInstance().registerTransformer(new UmlToBC4JTransformer());

    TesterStarterFactory.register(handler, ModelerNode.class);

    // Register BC Usage factories
    JboBaseObjectType.registerUsageFactory(JboBaseObjectType.DOMAIN, BCUsageFactory.class);
    // All six object types use the same factory class, BCUsageFactory.
    JboBaseObjectType.registerUsageFactory(JboBaseObjectType.ENTITY, BCUsageFactory.class);
    JboBaseObjectType.registerUsageFactory(JboBaseObjectType.VIEW_OBJECT, BCUsageFactory.class);
    JboBaseObjectType.registerUsageFactory(JboBaseObjectType.APPMODULE, BCUsageFactory.class);
    JboBaseObjectType.registerUsageFactory(JboBaseObjectType.ASSOCIATION, BCUsageFactory.class);
    JboBaseObjectType.registerUsageFactory(JboBaseObjectType.VIEW_LINK, BCUsageFactory.class);
    
    // register the Jbo objects creators to form model element
    AppModuleCreator.register();
    AppModuleUsageCreator.register();
    AssociationCreator.register();
    DomainCreator.register();
    EntityCreator.register();
    EntityUsageCreator.register();
    GeneralizationCreator.register();
    ViewCreator.register();
    ViewLinkCreator.register();
    ViewLinkUsageCreator.register();
    ViewUsageCreator.register();
    
    //register the JboReferenceFactory
    JboReference.register();
  }


  /**
   * This runs through the listener added in initialize. It maps the "oxd_bc4j" file suffix to
   * "adfbc_diagram", the same diagram type that BC4JShapeRecognizer.getPreferredDiagramType
   * returns.
   */
  public void addinsLoaded(IdeEvent e) {
    MigrateToDIF.registerFileSuffixMapping("oxd_bc4j", "adfbc_diagram");
    MigrateToDIF.registerShapeRecognizer(new BC4JShapeRecognizer());
  }

  /**
   * Empty so that IdeListener is satisfied.
   */
  public void mainWindowOpened(IdeEvent e) {
  }

  public void mainWindowClosing(IdeEvent e) {
  }
}
