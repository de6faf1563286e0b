/*
 * Keeps one shared, ordered list of registered sub-creators and dispatches to them. Creating a
 * reference from an id or from an element returns the first non-null result, in registration
 * order. It also builds CID key strings for objects, which JboReference and JboGeneralization
 * decode. Plain keys come from ordinary sub-creators and generalization keys from those flagged
 * createsGeneralization. The list is copy-on-write, so registration may run while other threads
 * iterate it.
 */
package oracle.jbo.dt.bcmodeler.ref;

import java.util.concurrent.CopyOnWriteArrayList;

import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceCreator;

/**
 * Singleton creator for BM element references.
 */
public class JboReferenceCreator implements ElementReferenceCreator
{
  private CopyOnWriteArrayList<JboReferenceSubCreator> creators;

  // Singleton instance.
  private static volatile JboReferenceCreator instance;


  /**
   * Construct a new ElementReferenceCreator.
   */
  private JboReferenceCreator()
  {
    creators = new CopyOnWriteArrayList<JboReferenceSubCreator>();
  }

  /**
   * Double-checked lazy creation; the volatile field makes the fully built instance visible to
   * threads that skip the lock.
   */
  public static JboReferenceCreator getInstance()
  {
    if (instance == null)
    {
      synchronized (JboReferenceCreator.class)
      {
        if (instance == null)
          instance = new JboReferenceCreator();
      }
    }
    return instance;
  }

  public void registerCreator(JboReferenceSubCreator creator)
  {
    creators.add(creator);
  }
  
  public ElementReference createFromId(String eid)
  {
    if (eid != null)
    {
      for (JboReferenceSubCreator creator : creators)
      {
        ElementReference er = creator.createFromId(eid);
        if ( er  != null)
        {
          return er;
        }
      }
    }
    return null;
  }
  
  public ElementReference createFromElement(Object element)
  {
    if ( element != null )
    {
      for (JboReferenceSubCreator creator : creators)
      {
        ElementReference er = creator.createFromElement(element);
        if ( er  != null)
        {
          return er;
        }
      }
    }
    return null;
  }


  /**
   * A String already stored under key wins; otherwise non-generalization sub-creators are tried in
   * order. A package then gets a name-based CID, e.g. full name "model" gives
   * "::model::BC4JPackage", and any other object yields null.
   */
  public String generateKeyValue(JboNamedObject obj, String key)
  {
    Object value = (obj != null) ? obj.getUserData(key) : null;
    
    // A key value already stored on the object takes precedence
    if ( value instanceof String)
    {
      return value.toString();
    }
    else
    {
      for (JboReferenceSubCreator creator : creators)
      {
        if ( ! creator.createsGeneralization() )
        {
          String result = creator.generateKeyValue(obj);
          if (result != null)
          {
            return result;
          }
        }
      }
      if (obj instanceof JboPackage)
      {
        return CID.createNameBased(((JboPackage)obj).getFullName(), JboReference.PACKAGE_TYPE).toString();
      }
      
    }
    
    return null;
  }

  /**
   * Stored user data is not consulted here, because JboGeneralization's constructor checks it
   * first. When no generalization sub-creator answers, a stack trace is printed and null is
   * returned.
   */
  public String generateGeneralizationKeyValue(JboNamedObject obj)
  {
    for (JboReferenceSubCreator creator : creators)
    {
      if ( creator.createsGeneralization() )
      {
        String result = creator.generateKeyValue(obj);
      
        if (result != null)
        {
          return result;
        }
      }
    }
    new Exception("Unexpected type: " + obj.getClass().getName() ).printStackTrace();
    return null;
  }

}
