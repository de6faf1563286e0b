package oracle.jbo.dt.bcmodeler.config.creator;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.jbo.dt.bcmodeler.bridge.ViewUtils;
import oracle.jbo.dt.bcmodeler.config.ViewLinkUsageConfig;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceSubCreator;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.bcmodeler.res.MessageResource;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;

/**
 * Configuration-based creator for view link usages.
 * View link usage connects 2 view usages
 */
public class ViewLinkUsageCreator
  extends EdgeCreator
{
  /**
   * Register.
   */
  public static final void register()
  {
    // Register the creator for references:
    JboReferenceCreator contributor = JboReferenceCreator.getInstance();
    // If there is no reference creator, only the CID type name is registered.
    if (contributor != null)
    {
      contributor.registerCreator(new SubCreator());
    }
    // "ViewLinkInstance" must match the strings used in SubCreator, generateKeyValue and
    // getExpectedType.
    CID.registerType("ViewLinkInstance", JboViewLinkUsage.class);
  }
  
  /**
   * Creates a view link usage creator for the given configuration.
   * @param config
   */
  public ViewLinkUsageCreator(ViewLinkUsageConfig config)
  {
    super(config);
  }
  
  /**
   * Creates a new view link usage.
   * @param am
   * @param srcViewRef
   * @param dstViewRef
   * @param name
   * @return
   * @throws Exception
   */
  public static final JboViewLinkUsage createElement(JboAppModule am,
                                                     JboViewReference srcViewRef,
                                                     JboViewReference dstViewRef,
                                                     String name)
    throws Exception
  {
    // Create a blank link usage object:
    JboViewLinkUsage usage = new JboViewLinkUsage();
    
    // Reset the references for the usage:
    usage.setSrcViewRef(srcViewRef);
    // Both view references are set before the lookup, because findViewLink is given the usage
    // itself.
    usage.setDstViewRef(dstViewRef);
    JboViewLink link = ViewUtils.findViewLink(usage, false);
    // No view link joins the two views. The exception carries a localized message, and nothing has
    // been added to am yet.
    if (link == null)
    {
      throw new Exception(MessageResource.get("NoViewLink.message"));
    }
    usage.setViewLink(link, false);
    
    // Set the name for this element:
    if (name == null || name.length() == 0)
    {
      // The view link is passed as src, so the default name starts from the link's name and is
      // made unique within am.
      name = getDefaultName(am, link);
    }
    usage.setName(name);
    
    // Add the usage to the application module:
    am.addViewLink(usage);
    
    // Return the view link usage:
    return usage;
  }
  
  /**
   * Creates a view link usage
   */
  protected Object createEdge(CreateContext createContext, JboNamedObject src,
                              JboNamedObject dst, String name)
    throws Exception
  {
    // Get the parent graphic:
    IlvGraphic g = createContext.getParentGraphic();
    
    // Look up the reference for the parent graphic:
    ElementReference er = ElementReferenceManager.getElementReference(g);
    
    // Fetch the referenced application module using the
    // IDE context:
    JboAppModule parent = (JboAppModule)er.get(createContext.getIdeContext());
    
    // Create a link instance:
    JboViewLinkUsage vli = null;
    // The owner comes from the parent graphic's element reference, not from findOwningElement. Any
    // creation error is shown in a dialog, and null is returned without saving parent.
    try
    {
      vli = createElement(parent,
                          (JboViewReference)src,
                          (JboViewReference)dst, name);
    }
    catch (Exception e)
    {
      DtuUtil.errorMessageDialog(null, e.getLocalizedMessage(), null);
      return null;
    }
    
    // Save the parent file:
    DtuUtil.saveObject(null, parent, false, false, false);
    return vli;
  }
  
  /**
   * Generates a default view link instance name.
   * @param createContext
   * @return
   * @throws Exception
   */
  protected String getDefaultName(CreateContext createContext)
    throws Exception
  {
    // Passing null selects the fixed "ViewLinkInstance" base name.
    return getDefaultName((JboAppModule)findOwningElement(createContext), null);
  }
  
  /**
   * Generates a default view link instance name, based on the
   * source object's name when one is given.
   * @param parent
   * @param src
   * @return
   * @throws Exception
   */
  private static String getDefaultName(JboAppModule parent, JboNamedObject src)
    throws Exception
  {
    String name = null;
    
    // Use a default name prefix:
    if (src == null)
    {
      name = "ViewLinkInstance";
    }
    // Use the source object's name:
    else
    {
      name = src.getName();
    }
    
    // Build a unique name based on the suggested name:
    return parent.getUniqueChildName(name, true, "");
  }
  
  /**
   * Overrides superclass implementation to create a dummy reference.
   * @param createContext
   * @return
   * @throws Exception
   */
  protected ElementReference createDummyReference(CreateContext createContext)
    throws Exception
  {
    return new JboViewLinkUsageReference(createContext);
  }
  
  /**
   * Creator to support listing of usage references based on this node.
   */
  private static final class SubCreator
    extends JboReferenceSubCreator
  {
    /**
     * Creates a reference to the specified element.
     */
    public ElementReference createFromElement(Object element)
    {
      if (element instanceof JboViewLinkUsage)
      {
        return new JboViewLinkUsageReference((JboViewLinkUsage)element);
      }
      // Ask our superclass.  It knows about ElementReferences
      // themselves and those it knows about:
      return super.createFromElement(element);
    }
    
    /**
     * Creates a reference from a CID of the view link instance type.
     * @param cid
     * @return
     */
    protected ElementReference createFromType(CID cid)
    {
      if ("ViewLinkInstance".equals(cid.getType()))
      {
        return new JboViewLinkUsageReference(cid);
      }
      return null;
    }

    /**
     * Usage keys are name-based CIDs qualified by the owning module. For example, a module
     * "pkg.AM1" and usage "VL1" give the name "pkg.AM1.VL1", so equal usage names in different
     * modules stay distinct. A null CID yields a null key.
     */
    public String generateKeyValue(JboNamedObject obj)
    {
      if (obj instanceof JboViewLinkUsage)
      {
        JboAppModule am = ((JboViewLinkUsage)obj).getOwningAppModule();
        String name = am.getFullName() + "." + obj.getName();
        CID cid = CID.createNameBased(name, getRecognizedType(obj));
        return (cid != null) ? cid.toString() : null;
      }
      
      return super.generateKeyValue(obj);
    }

    protected String getRecognizedType(Object obj)
    {
      if (obj instanceof JboViewLinkUsage)
      {
        return "ViewLinkInstance";
      }
      return null;
    }
  }
  
  /**
   * Model element reference for a view link usage.
   */
  private static final class JboViewLinkUsageReference
    extends JboReference
  {
    /**
     * Shared, lazily loaded icon guarded by double-checked locking in getIcon.
     */
    private static volatile ImageIcon icon;

    private NodeCreator.DummyObject dummy;
    /**
     * Set by the CreateContext and usage constructors. It stays null for CID-based references.
     */
    private JboAppModule owner;
    
    /**
     * Creates a reference holding a dummy usage for a new shape.
     */
    JboViewLinkUsageReference(CreateContext cctx)
    {
      // Pass the guid-generated CID:
      this(CID.createGuidBased("ViewLinkInstance"));
      
      // A failed owner lookup or naming is only printed. dummy stays null and get falls back to
      // super.get.
      try
      {
        // Get the owning parent object.
        owner = (JboAppModule)NodeCreator.findOwningElement(cctx);

        // Create a dummy object to help with displaying properties sheet:
        dummy = new NodeCreator.DummyObject(owner);

        // Set the name:
        dummy.setName(ViewLinkUsageCreator.getDefaultName(owner, null));
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }
    
    /**
     * Creates a reference to an existing view link usage.
     */
    JboViewLinkUsageReference(JboViewLinkUsage vli)
    {
      super(vli);
      owner = vli.getOwningAppModule();
    }
    
    JboViewLinkUsageReference(CID cid)
    {
      super(cid);
    }
    
    /**
     * While a DummyObject exists, it is returned in place of any resolved usage.
     */
    public Object get(Context context)
    {
      // If we created a dummy, return that for now:
      if(dummy != null)
      {
        return dummy;
      }

      // The default implementation returns the object if it's
      // known.  For unknown values, it attempts to present
      // possible replacements.
      return super.get(context);
    }
    
    protected Class getExpectedType()
    {
      return CID.getMetaType("ViewLinkInstance");
    }
    
    protected Iterator getCandidateObjects(JboApplication jboApp)
    {
      // Collect all of the usages:
      ArrayList results = new ArrayList();
      // Candidates are the view link usages of every "AppModule" object in the application,
      // concatenated in map order.
      Map appModules = jboApp.getAllTypedObjectsMap("AppModule");
      Iterator i = appModules.values().iterator();
      
      // Enumerate over all of the application modules in the
      // workspace and fetch their usages:
      while (i.hasNext())
      {
        JboAppModule am = (JboAppModule)i.next();
        results.addAll(am.getViewLinkUsageList());
      }
      return results.iterator();
    }
    
    /**
     * View link usage references count as usages.
     */
    protected boolean isUsage()
    {
      return true;
    }
    
    /**
     * Returns an icon for display in tree cells, menu items, etc.
     */
    public Icon getIcon()
    {
      if (icon == null)
      {
        synchronized (JboViewLinkUsageReference.class)
        {
          if (icon == null)
          {
            icon =
              new ImageIcon(getClass().getResource(BC4JModelResources.get("ViewLinkInstance.iconname")));
          }
        }
      }
      return icon;
    }
    
    /**
     * Returns a long label for menus, property sheets, tool tips, etc.
     */
    public String getLongLabel()
    {
      return BC4JModelResources.get("ViewLinkInstance.name");
    }
  }
}
