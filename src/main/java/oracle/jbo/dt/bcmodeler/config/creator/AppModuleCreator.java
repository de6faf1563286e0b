/*
 * Creates application module elements for the diagram and maps JboAppModule objects to element
 * references. register installs a sub-creator with the shared JboReferenceCreator and binds the
 * "ApplicationModule" type to JboAppModule in CID. createElementImpl converts a logical diagram
 * name to a Java name, creates the module under the owning package and saves both. Until the real
 * element exists, createDummyReference supplies a GUID-based reference whose get returns a
 * placeholder carrying a unique default name.
 */
package oracle.jbo.dt.bcmodeler.config.creator;

import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.jbo.dt.bcmodeler.config.AppModuleConfig;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceSubCreator;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.CreateContext;

public class AppModuleCreator extends NodeCreator {
  public static final void register() {
    JboReferenceCreator creator = JboReferenceCreator.getInstance();
    // With no shared reference creator the sub-creator is skipped, but the CID type is still
    // registered.
    if (creator != null) {
      creator.registerCreator(new SubCreator());
    }
    CID.registerType("ApplicationModule", JboAppModule.class);
  }
  
  public AppModuleCreator(AppModuleConfig config) {
    super(config);
  }
  
  public static final JboAppModule createElement(final JboPackage parent,
                                                 final String name)
                                          throws Exception {
    final JboAppModule am = new JboAppModule();
    String newName = name;
    // A null or empty name falls back to a default that is unique within the parent package.
    if (name == null || name.length() == 0) {
      newName = getDefaultName(parent);
    }
    am.setName(newName);
    // The module is attached to the parent package before it is returned, so a null parent fails
    // here.
    parent.addChild(am);
    return am;
  }

  protected Object createElementImpl(final CreateContext createCtx, final String name)
                              throws Exception {
    String newName = name;
    boolean isLogical = isLogical(createCtx);
    if (isLogical) {
      // this name belongs in the diagram.  Now we need to figure out
      // what its real name is gonna be.
      newName = JboFileUtil.getJavaName(null, name, true, true);
    }
    // The owning element must be a JboPackage, or this cast throws ClassCastException.
    JboPackage pkg = (JboPackage)findOwningElement(createCtx);
    JboAppModule am = createElement(pkg, newName);
    
    if (isLogical) {
      // The name typed in the diagram is kept as the display name, while the element itself
      // carries the Java-form name.
      am.setDiagramDisplayName(name);
    }
    // The module and its package are both saved, because addChild changed the package.
    DtuUtil.saveObject(null, am, false, false, false);
    DtuUtil.saveObject(null, pkg, false, false, false);

    return am;
  }
  
  protected String getDefaultName(CreateContext ctx) throws Exception {
    return getDefaultName((JboPackage)findOwningElement(ctx));
  }

  private static String getDefaultName(JboPackage pkg) throws Exception {
    // The prefix comes from modeler resources and the suffix from JboAppModule, and DtuUtil makes
    // the combination unique among the package's children.
    String prefix = ModelerResource.get("ApplicationModule.defaultprefix");
    String suffix = JboAppModule.getDefaultNameSuffix(null);
    
    return DtuUtil.getUniqueChildName(pkg, prefix, suffix);
  }

  protected ElementReference createDummyReference(final CreateContext ctx) throws Exception {
    return new JboAppModuleReference(ctx);
  }
  
  private static final class SubCreator extends JboReferenceSubCreator {
    public ElementReference createFromElement(Object element) {
      if (element instanceof JboAppModule) {
        return new JboAppModuleReference((JboAppModule)element);
      }
      // Non-module objects are passed on to the base sub-creator.
      return super.createFromElement(element);
    }
    
    protected ElementReference createFromType(CID cid) {
      // Matching is exact on the same type string that register binds in CID.
      if ("ApplicationModule".equals(cid.getType())) {
        return new JboAppModuleReference(cid);
      }
      return null;
    }
  
    protected String getRecognizedType(Object obj) {
      if (obj instanceof JboAppModule) {
        return "ApplicationModule";
      }
      return null;
    }
  }
  
  private static final class JboAppModuleReference extends JboReference {
    JboAppModuleReference(CreateContext ctx) {
      // Each placeholder reference gets a fresh GUID-based id of type "ApplicationModule".
      this(CID.createGuidBased("ApplicationModule"));
      
      try {
        // Placeholder carrying the default name until the real element exists.
        JboPackage pkg = (JboPackage) AppModuleCreator.findOwningElement(ctx);
        dummy = new DummyObject(pkg);
        dummy.setName(AppModuleCreator.getDefaultName(pkg));
      } catch (Exception ex) {
        // On failure the stack trace is only printed, and dummy stays null, so get falls through
        // to the base lookup.
        ex.printStackTrace();
      }
    }
    
    JboAppModuleReference(JboAppModule am) {
      super(am);
    }
    
    JboAppModuleReference(CID cid) {
      super(cid);
    }
    
    // Returns the placeholder while one exists.
    public Object get(Context context) {
      return dummy != null ? dummy : super.get(context);
    }

    protected Class getExpectedType() {
      return CID.getMetaType("ApplicationModule");
    }
    
    protected Iterator getCandidateObjects(JboApplication jboApp) {
      // The candidates are every object the application holds under the "AppModule" type.
      Map appModules = jboApp.getAllTypedObjectsMap("AppModule");
      return appModules.values().iterator();
    }
    
    public Icon getIcon() {
      // Double-checked locking on the class object builds the shared icon once, and the volatile
      // field makes the finished icon visible to other threads.
      if (icon == null) {
        synchronized (this.getClass()) {
          if (icon == null) {
            icon = new ImageIcon(getClass().getResource(BC4JModelResources.get("ApplicationModule.iconname")));
          }
        }
      }
      return icon;
    }
    
    public String getLongLabel() {
      return BC4JModelResources.get("ApplicationModule.name");
    }
    
    private static volatile ImageIcon icon;
    /**
     * Only the CreateContext constructor sets the placeholder, and nothing here clears it.
     */
    private DummyObject dummy;
  }
}
