package oracle.jbo.dt.bcmodeler.config.creator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.jbo.dt.bcmodeler.config.ViewLinkConfig;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceSubCreator;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.viewlink.VLMainPanel;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.CreateContext;

/**
 * Configuration-based creator for view link shapes.
 */
public class ViewLinkCreator
  extends EdgeCreator
{
  /**
   * Register.
   */
  public static final void register()
  {
    // Register the creator for references:
    JboReferenceCreator contributor = JboReferenceCreator.getInstance();
    // If there is no reference creator, only the CID type names are registered.
    if (contributor != null)
    {
      contributor.registerCreator(new SubCreator());
    }
    // "ViewLink" and "ViewLinkEnd" must match the strings used by SubCreator and the reference
    // classes.
    CID.registerType("ViewLink", JboViewLink.class);
    CID.registerType("ViewLinkEnd", JboViewLinkEnd.class);
  }
  
  /**
   * Creates a view link creator for the given configuration.
   * @param config
   */
  public ViewLinkCreator(ViewLinkConfig config)
  {
    super(config);
  }
  
  /**
   * Creates a new view link.
   * @param pkg
   * @param srcView
   * @param dstView
   * @param name
   * @return
   * @throws Exception
   */
  public static final JboViewLink createElement(JboPackage pkg,
                                                JboView srcView,
                                                JboView dstView,
                                                String name)
    throws Exception
  {
    // Create a blank link object:
    JboViewLink link = new JboViewLink();
    
    // Get its endpoints:
    JboViewLinkEnd srcEnd = link.getSrcEnd();
    JboViewLinkEnd dstEnd = link.getDstEnd();
    
    // Set the name for this view link:
    if (name == null || name.length() == 0)
    {
      // Default names take the view link prefix plus a suffix that is unique within pkg.
      name = getDefaultName(pkg);
    }
    link.setName(name);
    
    // Get information from the entity-based association:
    JboAssociation assoc = null;
    
    // These defaults stand when the two views share no association: source 1 with minimum 1,
    // destination N (-1) with minimum 0. The switches below overwrite them from the shared
    // association's ends.
    int srcCard = 1;
    int srcMinCard = 1;
    int dstCard = -1;
    int dstMinCard = 0;
    
    // Initialize the 2 lists:
    ArrayList srcList = srcView.getEntityAssocsList(true);
    // Either list may be null. Then no search happens and assoc stays null.
    ArrayList dstList = dstView.getEntityAssocsList(false);
    
    // Try to find an association that they both use.
    if ((srcList != null) && (dstList != null))
    {
      // Pairwise scan of both lists. The first shared association in srcList order wins, even when
      // several are shared.
      for (int i = 0; i < srcList.size(); i++)
      {
        JboAssociation srcAssoc = (JboAssociation)srcList.get(i);
        for (int j = 0; j < dstList.size(); j++)
        {
          JboAssociation dstAssoc = (JboAssociation)dstList.get(j);
          if (srcAssoc.equals(dstAssoc))
          {
            // Get cardinal information from the association ends:
            JboAssociationEnd assocSrcEnd = srcAssoc.getSrcEnd();
            JboAssociationEnd assocDstEnd = srcAssoc.getDstEnd();
            
            // Store this association as the one this view link
            // is based on:
            assoc = srcAssoc;
            
            // If source cardinality is N (-1) then set srcCard
            // to -1, else  if source cardinality is 1 (0) then
            // set srcCard to 0.
            if (assocSrcEnd != null)
            {
              // Example: a source end of N gives srcCard -1 and keeps srcMinCard 1. A source end
              // of 1 gives srcCard 0 and srcMinCard 0. Any other value leaves the defaults.
              switch (assocSrcEnd.getCardinality())
              {
                case -1:
                  srcCard = -1;
                  break;
                  
                case 0:
                  srcCard = 0;
                  srcMinCard = 0;
                  break;
                  
                default:
                  break;
              }
            }
            
            if (assocDstEnd != null)
            {
              // If destination cardinality is N (-1), keep dstCard
              // and take a min cardinality of one from the end;
              // if it is 1 (0) then set dstCard to 0.
              switch (assocDstEnd.getCardinality())
              {
                case -1:
                  // dstMinCard is only raised to 1, and only for an N destination end whose
                  // minimum is 1. A destination end of 1 sets dstCard 0 and leaves dstMinCard 0.
                  if (assocDstEnd.getMinCardinality() == 1)
                  {
                    // Set the min cardinality to one:
                    dstMinCard = 1;
                  }
                  break;
                  
                case 0:
                  dstCard = 0;
                  break;
                  
                default:
                  break;
              }
            }
            
            // break out of the for loops once a shared
            // association has been found
            break;
          }
        }
        // Make sure to check if any matches were found (assoc should not
        // be null if so).
        if (assoc != null)
        {
          // The break above leaves only the inner loop. This check also ends the outer loop once a
          // match is found.
          break;
        }
      }
    }
    
    // New lists collect the attributes to link:
    srcList = new ArrayList();
    // The association lists are no longer needed. The same variables now collect the attributes
    // that adjustForAssociation picks, and assoc may still be null there.
    dstList = new ArrayList();
    // Check if association attributes match
    // and select them accordingly for the source and destination views
    VLMainPanel.adjustForAssociation(link, srcView, dstView,
                                     assoc, srcList, dstList);
    
    // Save the source and destination endpoint attributes
    VLMainPanel.saveAttributes(link, srcEnd, srcView, srcCard, srcList,
                               srcMinCard, null, assoc, true);
    // The trailing flag tells the source end (true) from the destination end (false).
    VLMainPanel.saveAttributes(link, dstEnd, dstView, dstCard, dstList,
                               dstMinCard, null, assoc, false);
    
    // Generate usages for these:
    srcEnd.insertIntoOwningView();
    // Runs only after both ends have their attributes saved, so the usages are created from the
    // final end settings.
    dstEnd.insertIntoOwningView();
    
    // Add the link to the package:
    pkg.addChild(link);
    
    // Remove any existing source files
    link.removeObjectSourceFiles(true);
    // Source files are removed only after the link has joined the package.
    return link;
  }
  
  /**
   * Creates a view link between the two views and saves it.
   */
  protected Object createEdge(CreateContext createContext, JboNamedObject src,
                              JboNamedObject dst, String name)
    throws Exception
  {
    // Get the owning parent object.
    JboPackage pkg = (JboPackage)findOwningElement(createContext);
    
    // Create a new view link:
    JboViewLink link = createElement(pkg, (JboView)src, (JboView)dst, name);
    
    // Save the created object:
    DtuUtil.saveObject(null, link, true, true, false, true, null);
    
    // Save the parent file:
    DtuUtil.saveObject(null, pkg, false, false, false);
    
    // Expand the link's node after saving it:
    link.expandJboNode();
    // Reached only if creation and both saves succeed. Any exception propagates, including a
    // ClassCastException when src or dst is not a JboView.
    return link;
  }
  
  /**
   * Generates a default view link name.
   * @param createContext
   * @return
   * @throws Exception
   */
  protected String getDefaultName(CreateContext createContext)
    throws Exception
  {
    // The owning element must be a JboPackage, or the cast fails.
    return getDefaultName((JboPackage)findOwningElement(createContext));
  }
  
  /**
   * Generates a default view link name.
   * @param parent
   * @return
   * @throws Exception
   */
  private static String getDefaultName(JboPackage parent)
    throws Exception
  {
    // Ensure uniqueness of the view link name:
    return DtuUtil.
      getUniqueChildName(parent,
                         ModelerResource.get("ViewLink.defaultprefix"),
                         JboViewLink.getDefaultNameSuffix(null));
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
    // The reference built from a CreateContext gets a guid-based CID and a default-named
    // DummyObject.
    return new JboViewLinkReference(createContext);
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
      // Links and link ends each get their own reference class. Any other element goes to the
      // superclass.
      if (element instanceof JboViewLink)
      {
        return new JboViewLinkReference((JboViewLink)element);
      }
      
      // We also support usages of JboViewLinkEnd (a "relatively
      // closely related object"):
      else if (element instanceof JboViewLinkEnd)
      {
        return new JboViewLinkEndReference((JboViewLinkEnd)element);
      }
      
      // Ask our superclass.  It knows about ElementReferences
      // themselves and those it knows about:
      return super.createFromElement(element);
    }
    
    /**
     * Creates a reference from a CID of the view link type.
     * @param cid
     * @return
     */
    protected ElementReference createFromType(CID cid)
    {
      // Only view link and view link end CIDs are resolved here:
      if ("ViewLink".equals(cid.getType()))
      {
        // Both link and link end CIDs are resolved here. Any other type yields null.
        return new JboViewLinkReference(cid);
      }
      else if ("ViewLinkEnd".equals(cid.getType()))
      {
        return new JboViewLinkEndReference(cid);
      }
      return null;
    }
    
    protected String getRecognizedType(Object obj)
    {
      if (obj instanceof JboViewLink)
      {
        return "ViewLink";
      }
      else if (obj instanceof JboViewLinkEnd)
      {
        return "ViewLinkEnd";
      }
      return null;
    }
  }
  
  /**
   * Model element reference for a view link.
   */
  private static final class JboViewLinkReference
    extends JboReference
  {
    /**
     * Shared, lazily loaded icon guarded by double-checked locking in getIcon.
     */
    private static volatile ImageIcon icon;
    
    /**
     * Set only by the CreateContext constructor. While it is set, get returns it.
     */
    private NodeCreator.DummyObject dummy;

    /**
     * Creates a reference holding a dummy view link for a new shape.
     * @param cctx
     */
    JboViewLinkReference(CreateContext cctx)
    {
      // Pass the guid-generated CID
      this(CID.createGuidBased("ViewLink"));
      
      // A failed owner lookup or naming is only printed, leaving dummy null so get uses super.get.
      try
      {
        // Get the owning parent object.
        JboPackage pkg = (JboPackage)NodeCreator.findOwningElement(cctx);
        
        // Create a dummy view link object:
        dummy = new NodeCreator.DummyObject(pkg);
        
        // Set the name:
        dummy.setName(ViewLinkCreator.getDefaultName(pkg));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    
    /**
     * Creates a reference to an existing view link.
     * @param link
     */
    JboViewLinkReference(JboViewLink link)
    {
      super(link);
    }
    
    JboViewLinkReference(CID cid)
    {
      super(cid);
    }
    
    public Object get(Context context)
    {
      // If we created a dummy, return that for now:
      if (dummy != null)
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
      return CID.getMetaType("ViewLink");
    }
    
    protected Iterator getCandidateObjects(JboApplication jboApp)
    {
      // Every view link in the application is a candidate.
      return jboApp.getAllViewLinksMap().values().iterator();
    }
    
    /**
     * Returns an icon for display in tree cells, menu items, etc.
     */
    public Icon getIcon()
    {
      if (icon == null)
      {
        synchronized (JboViewLinkReference.class)
        {
          if (icon == null)
          {
            icon =
              new ImageIcon(getClass().getResource(BC4JModelResources.get("ViewLink.iconname")));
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
      return BC4JModelResources.get("ViewLink.name");
    }
  }
  
  /**
   * Model element reference for a view link end.
   */
  private static final class JboViewLinkEndReference
    extends JboReference
  {
    private static volatile ImageIcon icon;
    /**
     * Creates a reference to an existing view link end.
     * @param obj Usage target/value.
     */
    JboViewLinkEndReference(JboViewLinkEnd obj)
    {
      super(obj);
    }
    
    JboViewLinkEndReference(CID cid)
    {
      super(cid);
    }
    
    protected Class getExpectedType()
    {
      return CID.getMetaType("ViewLinkEnd");
    }
    
    protected Iterator getCandidateObjects(JboApplication jboApp)
    {
      // Return the list of endpoints:
      ArrayList results = new ArrayList();
      // Each link contributes two candidates, source then destination. Three links give six
      // entries.
      Map links = jboApp.getAllViewLinksMap();
      Iterator i = links.values().iterator();
      
      // Add both ends of every view link:
      while (i.hasNext())
      {
        JboViewLink link = (JboViewLink)i.next();
        results.add(link.getSrcEnd());
        results.add(link.getDstEnd());
      }
      return results.iterator();
    }
    
    /**
     * Link end references count as usages.
     */
    protected boolean isUsage()
    {
      return true;
    }
    
    /**
     * Returns an icon for display in tree cells, menu items, etc.
     * View link ends have no icon, so this stays null.
     */
    public Icon getIcon()
    {
      if (icon == null)
      {
        synchronized (JboViewLinkEndReference.class)
        {
          if (icon == null)
          {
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
      return BC4JModelResources.get("ViewLinkEnd.name");
    }
  }
}
