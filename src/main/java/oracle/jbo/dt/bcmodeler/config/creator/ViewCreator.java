package oracle.jbo.dt.bcmodeler.config.creator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.javatools.util.BundleLoader;
import oracle.javatools.util.ResourcePicker;
import oracle.jbo.dt.bcmodeler.config.ViewConfig;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceSubCreator;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.CreateContext;

/**
 * Node creator for view object shapes. register() adds reference support for views and for their
 * attributes.
 */
public class ViewCreator
  extends NodeCreator
{
  protected static ResourceBundle m_rb =
    BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DropHandlerResource");
  protected static ResourcePicker m_rp = new ResourcePicker(m_rb);
  
  /**
   * Register.
   */
  public static final void register()
  {
    // Register the creator for references:
    JboReferenceCreator contributor = JboReferenceCreator.getInstance();
    // If there is no reference creator, only the CID type names below are registered, and no
    // sub-creator resolves view references.
    if (contributor != null)
    {
      contributor.registerCreator(new SubCreator());
    }
    // These type strings must match the ones SubCreator and the reference classes use, or lookups
    // by CID stop matching.
    CID.registerType("ViewObject", JboView.class);
    CID.registerType("ViewObjectAttribute", JboViewAttr.class);
  }
  
  /**
   * Creates a view creator for the given configuration.
   * @param config
   */
  public ViewCreator(ViewConfig config)
  {
    super(config);
  }
  
  /**
   * Creates a new view object.
   * @param parent
   * @param ent
   * @param name
   * @return
   */
  public static final JboView createElement(JboPackage parent,
                                            JboEntity ent, String name)
    throws Exception
  {
    // Create a blank business component:
    JboView vo = new JboView();
    
    // Set the name for this view:
    if (name == null || name.length() == 0)
    {
      // With an entity, the default name is built from the entity's name; without one, from the
      // generic view prefix. Either way a suffix keeps it unique in parent.
      name = getDefaultName(parent, ent);
    }
    vo.setName(name);
    
    // Add the component to its parent structure:
    parent.addChild(vo);
    
    // Return the new component:
    return vo;
  }
  
  /**
   * Overrides superclass implementation to create a new element.
   * @param createContext
   * @param name
   * @return
   * @see #findOwningElement
   * @throws Exception
   */
  protected Object createElementImpl(CreateContext createContext, String name)
    throws Exception
  {
    // Initialize storage related to the node name:
    String workingName = name;
    // Text typed on a logical diagram may not be a legal Java identifier, so it is converted for
    // the view name. The raw text is kept separately as the display name.
    boolean isLogical = isLogical(createContext);
    
    // Ensure that any logical name is made to be usable as a
    // view name:
    if (isLogical)
    {
      workingName = JboFileUtil.getJavaName(null, name, true, true);
    }

    // Get the owning parent object:
    JboPackage pkg = (JboPackage)findOwningElement(createContext);

    // Create a new object:
    JboView vo = createElement(pkg, null, workingName);
    // The unconverted text goes to the diagram, so the user's wording survives the Java-name
    // conversion.
    if (isLogical)
    {
      // Set the diagram-specific information in the view
      // element:
      vo.setDiagramDisplayName(name);
    }

    // Save the created object:
    DtuUtil.saveObject(null, vo, false, false, false);
    
    // Save the parent file:
    DtuUtil.saveObject(null, pkg, false, false, false);
    // Both the view and its package were written, because addChild also changed the package's
    // child list.
    return vo;
  }
  
  /**
   * Generates a default view name for this package.
   * @param createContext
   * @return
   */
  protected String getDefaultName(CreateContext createContext)
    throws Exception
  {
    // No entity is known here, so the generic prefix is used.
    return getDefaultName((JboPackage)findOwningElement(createContext), null);
  }

  /**
   * Returns a child name not yet used in parent. The base comes from resources, or from src's name
   * when src is given, and getUniqueChildName adds the suffix.
   */
  private static String getDefaultName(JboPackage parent, JboNamedObject src)
    throws Exception
  {
    String name = null;

    // Use a default name prefix:
    if (src == null)
    {
      name = ModelerResource.get("ViewObject.defaultprefix");
    }
    // Use the underlying entity to determine the view name:
    else
    {
      // The resource text is a message pattern filled in with the source object's name.
      name = m_rp.getString("ViewNameFromEntity.text",
                            src.getName());
    }
    
    // Add a suffix to the name to ensure uniqueness is assured:
    return
      DtuUtil.getUniqueChildName(parent,
                                 name,
                                 JboView.getDefaultNameSuffix(null));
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
    // The reference built from a CreateContext gets a fresh guid-based CID and its own
    // default-named DummyObject.
    return new JboViewReference(createContext);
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
      // Views and view attributes each get their own reference class. Any other element goes to
      // the superclass.
      if (element instanceof JboView)
      {
        return new JboViewReference((JboView)element);
      }
      
      // We also support usages of JboViewAttr (a "relatively
      // closely related object"):
      else if (element instanceof JboViewAttr)
      {
        return new JboViewAttrReference((JboViewAttr)element);
      }
      
      // Ask our superclass.  It knows about ElementReferences
      // themselves and those it knows about:
      return super.createFromElement(element);
    }
    
    /**
     * Creates a reference from a CID of the view type.
     * @param cid
     * @return
     */
    protected ElementReference createFromType(CID cid)
    {
      // Only view CIDs are resolved here:
      if ("ViewObject".equals(cid.getType()))
      {
        // Only "ViewObject" CIDs are rebuilt here. A "ViewObjectAttribute" CID yields null.
        return new JboViewReference(cid);
      }
      return null;
    }
    
    /**
     * Maps an object to its CID type string. The strings must match those registered in
     * register().
     */
    protected String getRecognizedType(Object obj)
    {
      if (obj instanceof JboView)
      {
        return "ViewObject";
      }
      else if (obj instanceof JboViewAttr)
      {
        return "ViewObjectAttribute";
      }
      return null;
    }
  }
  
  /**
   * Model element reference for a view object.
   */
  private static final class JboViewReference
    extends JboReference
  {
    /**
     * Shared by all instances. It is volatile so the double-checked lock in getIcon loads the
     * image only once.
     */
    private static volatile ImageIcon icon;
    
    /**
     * Set only by the CreateContext constructor. While it is set, get returns it instead of
     * resolving the CID.
     */
    private DummyObject dummy;

    /**
     * Creates a reference holding a dummy view for a new shape.
     * @param cctx
     */
    JboViewReference(CreateContext cctx)
    {
      // Pass the guid-generated CID
      this(CID.createGuidBased("ViewObject"));

      // If the owner or the default name cannot be found, the exception is only printed. dummy
      // stays null and get falls back to super.get.
      try
      {
        // Get the owning parent object.
        JboPackage pkg = (JboPackage)NodeCreator.findOwningElement(cctx);
        
        // Create a dummy view object to help with displaying properties sheet:
        dummy = new DummyObject(pkg);
        
        // Set the name:
        dummy.setName(ViewCreator.getDefaultName(pkg, null));
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }
    
    /**
     * Creates a reference to an existing view.
     * @param vo
     */
    JboViewReference(JboView vo)
    {
      super(vo);
    }
    
    JboViewReference(CID cid)
    {
      super(cid);
    }
    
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
      return CID.getMetaType("ViewObject");
    }
    
    protected Iterator getCandidateObjects(JboApplication jboApp)
    {
      // Every view in the application is a candidate.
      return jboApp.getAllViewsMap().values().iterator();
    }
    
    /**
     * Returns an icon for display in tree cells, menu items, etc.
     */
    public Icon getIcon()
    {
      if (icon == null)
      {
        synchronized (JboViewReference.class)
        {
          if (icon == null)
          {
            icon =
              new ImageIcon(getClass().getResource(BC4JModelResources.get("ViewObject.iconname")));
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
      return BC4JModelResources.get("ViewObject.name");
    }
  }
  
  /**
   * Model element reference for a view attribute.
   */
  private static final class JboViewAttrReference
    extends JboReference
  {
    /**
     * Creates a reference to an existing view attribute.
     * @param obj Usage target/value.
     */
    JboViewAttrReference(JboViewAttr obj)
    {
      super(obj);
    }
    
    protected Class getExpectedType()
    {
      return CID.getMetaType("ViewObjectAttribute");
    }
    
    protected Iterator getCandidateObjects(JboApplication jboApp)
    {
      // Return the list of attributes:
      ArrayList results = new ArrayList();
      // Flattens the attributes of all views into one list. A view with no attributes adds
      // nothing.
      Iterator i = jboApp.getAllViewsMap().values().iterator();
      
      // Add the attributes of every view:
      while (i.hasNext())
      {
        results.addAll(((JboView)i.next()).getAttributesList());
      }
      return results.iterator();
    }
    
    /**
     * Attribute references count as usages. The view reference keeps the inherited answer.
     */
    protected boolean isUsage()
    {
      return true;
    }
  }
}
