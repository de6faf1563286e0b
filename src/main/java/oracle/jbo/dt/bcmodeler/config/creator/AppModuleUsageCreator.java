/*
 * Creates nested application module usages (JboAppModuleReference objects) inside a parent
 * application module, and maps them to "ApplicationModuleInstance" element references.
 * getDefaultName makes the user pick one source module in a locate dialog and stores that choice
 * in the IDE context under REFERENCE_AM. createElementImpl later reads and removes that choice, so
 * naming must run before creation in the same context. The new usage gets the source module's
 * configuration name and object, is added to the parent module found from the parent graphic, and
 * the parent is saved. Creation errors are shown or reported, and null is returned.
 */
package oracle.jbo.dt.bcmodeler.config.creator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jbo.dt.bcmodeler.config.NodeConfig;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceSubCreator;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.browse.LocateDialog;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;

public class AppModuleUsageCreator extends NodeCreator {
  // Context property holding the application module chosen in getDefaultName.
  private static final String REFERENCE_AM = "ReferenceAppModule";
  
  public static final void register() {
    JboReferenceCreator creator = JboReferenceCreator.getInstance();
    if (creator != null) {
      creator.registerCreator(new SubCreator());
    }
    // The type is bound to the oracle.jbo.dt.objects JboAppModuleReference class, not a private
    // nested reference class as in AppModuleCreator.
    CID.registerType("ApplicationModuleInstance", JboAppModuleReference.class);
  }
  
  public AppModuleUsageCreator(NodeConfig config) {
    super(config);
  }
  
  public static final JboAppModuleReference createElement(final JboAppModule parent,
                                                          final JboAppModule src,
                                                          final String name)
                                                   throws Exception {
    final JboAppModuleReference ami = new JboAppModuleReference();
    // The source module must have a package with a config file, because the configuration name is
    // built from it.
    JboConfigFile cf = src.getPackage().getConfigFile();
    String newName = name;
    if (newName == null || newName.length() == 0) {
      newName = getDefaultName(parent, src);
    }
    ami.setName(newName);
    // The configuration name is the source's package name, a dot, then its shared configuration
    // name; for example package "model" with shared configuration "AMShared" gives
    // "model.AMShared".
    ami.setConfigName(src.getPackageName() + "." + cf.getSharedConfigurationName(src.getFullName()));
    ami.setReferencedObject(src);
    // The usage is stored as a nested module of the parent, which is why only the parent is saved
    // later.
    parent.addNestedModule(ami);
    return ami;
  }

  protected Object createElementImpl(final CreateContext createCtx, final String name)
                              throws Exception {
    try {
      String newName = name;
      boolean isLogical = isLogical(createCtx);
      if (isLogical) {
        newName = JboFileUtil.getJavaName(null, name, true, true);
      }

      JboAppModule parent;
      JboAppModule src;
      ElementReference er;
      Context ideCtx = createCtx.getIdeContext();
      er = (ElementReference)ideCtx.getProperty(REFERENCE_AM);
      // If getDefaultName has not stored a choice first, er is null, and the resulting
      // NullPointerException is caught below and reported.
      src = (JboAppModule)er.get(ideCtx);
      // The property is removed as soon as it is read, so a later creation cannot reuse this
      // choice, even if the steps below fail.
      ideCtx.removeProperty(REFERENCE_AM);

      // find the parent appmodule.
      er = ElementReferenceManager.getElementReference(createCtx.getParentGraphic());
      parent = (JboAppModule)er.get(ideCtx);
      
      JboAppModuleReference ami = createElement(parent, src, newName);
      
      if (isLogical) {
        ami.setDiagramDisplayName(name);
      }
      DtuUtil.saveObject(null, parent, false, false, false);
      return ami;
    } catch (JboException ex) {
      MessageDialog.error(null, ex.getLocalizedMessage(),
                          ModelerResource.get("BC4JError.title"), null);
    } catch (Exception ex) {
      FeedbackManager.reportException(ex);
    }
    return null;
  }

  protected String getDefaultName(CreateContext createCtx) throws Exception {
    JboAppModule am = null;
    // The locate dialog offers only "ApplicationModule" elements.
    ElementReference[] ers = LocateDialog.invoke(Ide.getMainWindow(),
                                                 createCtx.getModelerContext(), new Object[] { "ApplicationModule" });
    // Exactly one selection is accepted; a cancelled dialog (null) or several selections throw
    // IllegalStateException and store nothing.
    if (ers != null && ers.length == 1) {
      Context ideCtx = createCtx.getIdeContext();
      am = (JboAppModule)ers[0].get(ideCtx);
      ideCtx.setProperty(REFERENCE_AM, ers[0]);
    } else {
      throw new IllegalStateException();
    }
    
    // The owning element must be an application module, or this cast throws ClassCastException.
    return getDefaultName((JboAppModule)findOwningElement(createCtx), am);
  }

  private static String getDefaultName(JboAppModule parent, JboNamedObject src) throws Exception {
    String name = null;
    // With no source the resource prefix is used; otherwise the source's name is the base, so
    // picking "DeptModule" proposes "DeptModule", made unique by the parent.
    if (src == null) {
      name = ModelerResource.get("ApplicationModuleInstance.defaultprefix");
    } else {
      name = src.getName();
    }
    
    return parent.getUniqueChildName(name, false, "");
  }

  protected ElementReference createDummyReference(CreateContext ctx) throws Exception {
    // Building the placeholder calls getDefaultName, which opens the locate dialog and stores the
    // chosen module in the context for createElementImpl.
    return new JboAppModuleUsageReference(ctx, getDefaultName(ctx));
  }
  
  private static final class SubCreator extends JboReferenceSubCreator {
    public ElementReference createFromElement(Object element) {
      if (element instanceof JboAppModuleReference) {
        return new JboAppModuleUsageReference((JboAppModuleReference)element);
      }
      return super.createFromElement(element);
    }
    
    protected ElementReference createFromType(CID cid) {
      if ("ApplicationModuleInstance".equals(cid.getType())) {
        return new JboAppModuleUsageReference(cid);
      }
      return null;
    }
  
    protected String getRecognizedType(Object obj) {
      if (obj instanceof JboAppModuleReference) {
        return "ApplicationModuleInstance";
      }
      return null;
    }
  }
  
  private static final class JboAppModuleUsageReference extends JboReference {
    JboAppModuleUsageReference(CreateContext ctx, String defaultName) {
      this(CID.createGuidBased("ApplicationModuleInstance"));

      try {
        // If the owner lookup fails, the trace is printed and dummy stays null, so get falls back
        // to the base lookup.
        dummy = new DummyObject(findOwningElement(ctx));
        dummy.setName(defaultName);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    
    JboAppModuleUsageReference(JboAppModuleReference ami) {
      super(ami);
    }
    
    JboAppModuleUsageReference(CID cid) {
      super(cid);
    }
    
    // Returns the placeholder while one exists.
    public Object get(Context context) {
      return dummy != null ? dummy : super.get(context);
    }

    protected Class getExpectedType() {
      return CID.getMetaType("ApplicationModuleInstance");
    }
    
    protected Iterator getCandidateObjects(JboApplication jboApp) {
      // The candidates are the nested module lists of every application module in the application,
      // merged into one list.
      ArrayList result = new ArrayList();
      Map appModules = jboApp.getAllTypedObjectsMap("AppModule");
      Iterator i = appModules.values().iterator();
      
      while (i.hasNext()) {
        JboAppModule am = (JboAppModule)i.next();
        result.addAll(am.getModuleList());
      }
      
      return result.iterator();
    }
    
    protected boolean isUsage() {
      return true;
    }
    
    public Icon getIcon() {
      // The shared icon is created once under a lock on the class object, and the volatile field
      // publishes it to other threads.
      if (icon == null) {
        synchronized (this.getClass()) {
          if (icon == null) {
            icon = new ImageIcon(getClass().getResource(BC4JModelResources.get("ApplicationModuleInstance.iconname")));
          }
        }
      }
      return icon;
    }
    
    public String getLongLabel() {
      return BC4JModelResources.get("ApplicationModuleInstance.name");
    }
    
    private static volatile ImageIcon icon;
    private DummyObject dummy;

  }
}
