/*
 * Wraps the CID that records a business component's generalization. The constructor reads that CID
 * from the object's user data under a per-kind key name. When nothing decodes, it asks the
 * JboReferenceCreator singleton's generalization sub-creators for a new key string. create picks
 * the subclass for entity, view or application-module objects and returns null for any other
 * object. getKeyName(JboBaseObject) maps the same three kinds to their key names. getSubClass
 * resolves the stored CID against the context project's application, by GUID first and then by
 * name.
 */
package oracle.jbo.dt.bcmodeler.ref;

import java.util.Iterator;

import oracle.ide.Context;
import oracle.jbo.dt.bcmodeler.config.creator.GeneralizationCreator;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboView;

/**
 * Immutable base class for Generalization types.
 */
public abstract class JboGeneralization
{
  public static final String GENERALIZATION_TYPE = "Generalization";
  private CID mCID;


  private String mKeyName;
  
  protected JboGeneralization(JboBaseObject obj, String keyName)
  {
    mKeyName = keyName;
    
    if ( mKeyName == null )
    {
      throw new RuntimeException("Invalid object");
    }

    // Missing or malformed stored data makes decode throw; the exception is swallowed so mCID
    // stays null and a fresh key is generated below.
    try
    {
      mCID = CID.decode((String) obj.getUserData(mKeyName));
    }
    catch (Exception e)
    {
    }
    if (mCID == null)
    {
      String value = 
        JboReferenceCreator.getInstance().generateGeneralizationKeyValue(obj);
      
      // If the creator returns null, decode finds no tokens and throws IllegalArgumentException,
      // so construction fails.
      mCID = CID.decode(value);
    }
  }

  /**
   * Public Methods
   */

  public CID getKey()
  {
    return mCID;
  }
  
  public String getType()
  {
    return mCID.getType();
  }
  
  public String getKeyName()
  {
    return mKeyName;
  }

  public JboBaseObject getSubClass(Context ctx)
  {
    JboApplication jboApp = JboReference.getJboApplication(ctx.getProject());

    // A GUID CID is matched against the user data, under this key name, of the containers
    // GeneralizationCreator lists; with no application the iterator is null and findByGUID returns
    // null.
    if (mCID.getGUID() != null)
    {
      Iterator iter = ( jboApp != null ) 
        ? GeneralizationCreator.getContainers(jboApp, mCID) : null; 
      // findByGUID API
      return 
        (JboBaseObject) JboReference.findByGUID(mCID, getKeyName(), iter);
    }
    
    // Only reached when there is no GUID; a name-based CID is looked up by its full name in the
    // application.
    if (mCID.getName() != null)
    {
      return (jboApp != null)
        ? (JboBaseObject)jboApp.findContainedObjectByName(mCID.getName()) : null;
    }
   
    return null;
  }

  public JboBaseObject getSuperClass(JboBaseObject src)
  {
    return src != null ? src.getSuperObjectNoException(src) : null;
  }
  
  public static JboGeneralization create(JboBaseObject obj)
  {
    JboGeneralization gen = null;
    if (obj instanceof JboEntity)
    {
      gen = new EOGeneralization((JboEntity)obj);
    }
    else if (obj instanceof JboView)
    {
      gen = new VOGeneralization((JboView)obj);
    }
    else if (obj instanceof JboAppModule)
    {
      gen = new AMGeneralization((JboAppModule)obj);
    }
    return gen;
  }
  
  public static String getKeyName(JboBaseObject obj)
  {
    String keyName = null;
    if (obj instanceof JboEntity)
    {
      keyName = EOGeneralization.EO_GENERALIZATION_ID;
    }
    else if (obj instanceof JboView)
    {
      keyName = VOGeneralization.VO_GENERALIZATION_ID;
    }
    else if (obj instanceof JboAppModule)
    {
      keyName = AMGeneralization.AM_GENERALIZATION_ID;
    }
    return keyName;
  }
}
