package oracle.jbo.dt.bcmodeler.ref;

import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.ide.model.Project;
import oracle.javatools.util.ArrayIterator;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.modeler.ref.ElementReference;

/**
 * Immutable class for JboReferences.
 *
 */
public abstract class JboReference implements ElementReference, Displayable
{

  // ---------------------------------------------------------------------
  // ---    Constants
  // ---------------------------------------------------------------------
  public static final String DOMAIN = "BM";
  /**
   * Prefix of every getId value. JboReferenceSubCreator.createFromId strips it before decoding.
   */
  public static final String DOMAIN_COLON = DOMAIN + ":";
  
  /**
   * [Internal] Constant specific to this class.
   */
  public static final String ID = "ID";

  /** CID type label of a Business Components package. */
  public static final String PACKAGE_TYPE = "BC4JPackage";


  // ---------------------------------------------------------------------
  // ---    JboReference Factory
  // ---------------------------------------------------------------------
  
  // Register known metatype mappings
  public static final void register()
  {
    // Must run before GUID-based references are resolved. Otherwise getMetaType returns null and
    // get resolves to null.
    CID.registerType(PACKAGE_TYPE, JboPackage.class);    
  }

  
  // ---------------------------------------------------------------------
  // ---    Data 
  // ---------------------------------------------------------------------
  protected CID mCID;


  // ---------------------------------------------------------------------
  // ---    Construction / access methods
  // ---------------------------------------------------------------------

  /**
   * Construct a Jbo Reference object.
   */
  public JboReference(CID key)
  {
    mCID = key;
  }

  /**
   * getKeyName is overridable and runs here during construction, before any subclass fields are
   * initialized. mCID stays null when obj is null.
   */
  public JboReference(JboNamedObject obj)
  {
    if ( obj != null )
    {
      // decode throws IllegalArgumentException when no key value can be generated for obj.
      mCID = CID.decode(JboReferenceCreator.getInstance().generateKeyValue(obj, getKeyName()));
    }
  }

  public Object get(Context context)
  {
    // Try to resolve the reference to an object from the project model
    // of the context.
    // If we find a matching object, return it, otherwise return null
    JboApplication jboApp = 
      (context != null) ? getJboApplication(context.getProject()) : null;
      
    if (jboApp == null || mCID == null)
      return null;
    
    if (mCID.getGUID() != null)
    {
      try
      {
        // The registered metatype must be the expected type or a supertype of it. An unregistered
        // type fails here, and the failure is swallowed, giving null.
        Class type = mCID.getMetaType();
        if (type.isAssignableFrom(getExpectedType()))
          return findByGUID(mCID, getKeyName(), getCandidateObjects(jboApp));
      }
      catch (Exception e)
      {
        // Unresolvable type: the reference resolves to nothing.
      }
    }
    else if (mCID.getName() != null)
    {
      // Subclasses that return true from isUsage resolve names of the form owner.usage.
      return isUsage() ? findUsageByName(jboApp) : findByName(jboApp);
    }
    
    return null;
  }    

  protected Class getExpectedType()
  {
    return CID.getMetaType(PACKAGE_TYPE);
  }
  
  /**
   * Retrieve the JboBaseObject objects represented by the CID registered
   * to this Reference.
   * @param jboApp the jbo application to search.
   * @return the jbo objects represented by the CID.
   */
  protected Iterator getCandidateObjects(JboApplication jboApp)
  {
    return new ArrayIterator(jboApp.getChildren());
  }

  protected JboBaseObject findByName(JboApplication jboApp)
  {
    return (JboBaseObject) jboApp.findContainedObjectByName(mCID.getName());
  }

  protected Object findUsageByName(JboApplication jboApp)
  {
    String name = mCID.getName();
    // Splits at the last dot. "pkg.Dept.EmpVL" looks up "pkg.Dept", then "EmpVL" inside it. A name
    // without a dot resolves to null.
    int index = (name != null) ? name.lastIndexOf(".") : -1;
    String parentName = (index >= 0) ? name.substring(0, index) : null;
    JboBaseObject parentObj = (parentName != null) ?
      (JboBaseObject) jboApp.findContainedObjectByName(parentName) : null;
    JboNamedObject usage;

    if (parentObj != null)
    {
      usage = parentObj.findContainedObjectByName(name.substring(index + 1));
    }
    else
    {
      usage = null;
    }
    return usage;
  }
  
  protected boolean isUsage()
  {
    return false;
  }
  
  /**
   * @see ElementReference.getType()
   */
  public Object getType()
  {
    return mCID.getType();
  }


  /**
   * Implements the oracle.modeler.ref.ElementReference.getId interface.
   */
  public String getId()
  {
    // For example, "BM:::pkg.Emp::Entity". A reference with no CID yields just "BM:".
    return DOMAIN_COLON + ((mCID != null) ? mCID.toString() : "");
  }

  public String getKeyName()
  {
    return ID;
  }

  /**
   * Standard implementation of equals.
   * @return true if the input is a reference of the same class with an equal CID
   */
  public boolean equals (Object input)
  {
    // Requires the exact same class, not a subclass. A reference with a null CID is never equal to
    // anything, itself included.
    return (input != null && input.getClass().equals(getClass()) &&
              mCID != null &&
              mCID.equals(((JboReference)input).mCID));

  }

  /**
   * Standard implementation of hashCode.
   * @return an integer based on the id
   */
  public int hashCode()
  {
    // Delegates to the CID so that equal references hash alike.
    return (mCID != null) ? mCID.hashCode() : 0;
  }


  // ---------------------------------------------------------------------
  // ---    Static helpers
  // ---------------------------------------------------------------------
  
  /**
   * Finds a Jbo Object given a reference.
   *
   * @param needle the CID that we're trying to match
   * @param property the key name of the object's guid stored as a user property (guid)
   * @param haystack an iterator over the objects to inspect for a guid matching
   * the id provided.
   *
   * @return the jbo object that matches the cid.
   */
  public static final JboNamedObject
    findByGUID(CID needle, String property, Iterator haystack)
  {
    if (needle != null && property != null && haystack != null)
    {
      while (haystack.hasNext())
      {
        // Per-element try: items that are not JboNamedObject, or lack a well-formed CID under the
        // property, are skipped rather than ending the search. The first match wins.
        try
        {
          JboNamedObject jboNamedObject = (JboNamedObject) haystack.next();
          CID cid = CID.decode((String) jboNamedObject.getUserData(property));
          if (needle.equals(cid))
          {
            return jboNamedObject;
          }
        }
        catch (Exception ne)
        {
        }
      }
    }
    
    return null;
  }
  
  /**
   * Returns the JboApplication for the active Project.
   * @param prj the project we're extracting the JboApplication from
   * @return the jbo application for the current active project.
   */
  public static final JboApplication getJboApplication(Project prj)
  {
    boolean isJboProject = false;
    
    try
    {
      // Any Throwable is printed and the project is treated as not holding business components, so
      // null is returned.
      isJboProject = JdvApplication.isJboProject(prj);
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
    
    return (isJboProject) ?
           JdvApplication.findApplicationInstance(prj) : null;
  }


  /**
   * Check to see if a cid and an element refer to the same conceptual entity.
   * @param cid the component id to check against.
   * @param obj the object that we want to check
   * @return true if the component id points to the same object
   */
  public static final boolean isReferenceTo(CID cid, JboNamedObject obj)
  {
    String id = (cid != null) ? cid.getID() : null;
   
    if (id != null && obj != null)
    {
      // The CID stored under ID is checked first. A malformed stored value makes decode throw out
      // of this method.
      String data = (String) obj.getUserData(ID);
      if ( data != null )
      {
        CID other = CID.decode(data);
        if ( cid.equals(other) )
        {
          return true;
        }
      }
      String name = obj.getFullName();
      if ( obj instanceof JboViewLinkUsage )
      {
        // View link usages are named relative to their owning object
        name = 
          obj.getOwningBaseObject().getFullName() + "." + 
          obj.getName();
      }
      // Fallback: the id must match the full name ignoring case, and the object must be an
      // instance of the registered metatype.
      return id.equalsIgnoreCase(name) &&
             cid.getMetaType().isAssignableFrom(obj.getClass() );
    }
    
    return false;
  } 


  /**
   * Check to see if a cid and an element refer to the same conceptual entity.
   * @param cid the component id to check against.
   * @param ancestor the object containing the element
   * @param descendant the full name of the element that we want to check
   * @return true if the component id points to the same object
   */
  public static final boolean isReferenceTo(CID cid, JboBaseObject ancestor, String descendant)
  {
    String parentName = (ancestor != null) ? ancestor.getFullName() : null;
    JboNamedObject obj = null;
    // The descendant must be the ancestor's full name, a dot, then a non-empty rest. For
    // "pkg.Dept" and "pkg.Dept.EmpVL", "EmpVL" is looked up. "pkg.DeptX" fails the dot check.
    if ( parentName != null && descendant != null && descendant.startsWith(parentName) &&
         descendant.length() > parentName.length() + 1 && descendant.charAt(parentName.length()) == '.' )
    {
      obj = ancestor.findContainedObjectByName(descendant.substring(parentName.length()+1));
    }
    return isReferenceTo(cid, obj);
  } 

 /**
  * Interface that an external implementation of JboReference may choose 
  * to implement to support standardized JdvLabels as associated with
  * the CID of the element reference.
  *
  * @return the short label CID.getID, if exists, otherwise the long label
  */
  public String getShortLabel()
  {
    return (mCID != null) ? mCID.getID() : getLongLabel();
  }


 /**
  * Interface that an external implementation of JboReference may choose 
  * to implement to support standardized JdvLabels as associated with
  * the CID of the element reference.
  *
  * @return the long label of the JdvLabel
  */
  public String getLongLabel()
  {
    // Empty when there is no CID, so getShortLabel and getToolTipText never see null from here.
    return (mCID != null) ? getType().toString() : "";
  }


  // ---------------------------------------------------------------------
  // ---    Implements oracle.ide.model.Displayable
  // ---------------------------------------------------------------------
  
  /**
   * Returns the label for this object
   * @return label for object
   */
  public String getToolTipText()
  {
    return getLongLabel();
  }


 /**
  * Interface that an external implementation of JboReference may choose 
  * to implement to support standardized icons as associated with
  * the CID of the element reference.
  *
  * @return null
  */
  public Icon getIcon()
  {
    return null;
  }
 
}
