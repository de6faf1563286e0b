/*
 * Base for the sub-creators that JboReferenceCreator consults. Subclasses map a decoded CID to a
 * reference and name the CID type they recognise for an object, and they may flag themselves as
 * generalization creators.
 */
package oracle.jbo.dt.bcmodeler.ref;

import oracle.jbo.dt.objects.JboNamedObject;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceCreator;

/**
 * Sub-creator base class for BM element references.
 */
public abstract class JboReferenceSubCreator implements ElementReferenceCreator
{

  protected abstract ElementReference createFromType(CID cid);

  protected abstract String getRecognizedType(Object object);
  
  public boolean createsGeneralization()
  {
    return false;
  }
 
  /**
   * @see ElementReferenceCreator.createFromElement
   */
  public ElementReference createFromElement(Object element)
  {
    if (element instanceof String)
    {
      try
      {
        return createFromType(CID.decode(element.toString())) ;
      }
      catch (Exception e)
      {}
    }
    
    return null;
  }


  /**
   * @see ElementReferenceCreator.createFromId
   */
  public final ElementReference createFromId(String eid)
  {
    // An id such as "BM:::x::T" loses its "BM:" prefix and the rest is decoded; ids from any other
    // domain yield null.
    if (eid != null && eid.startsWith(JboReference.DOMAIN_COLON))
    {
      return createFromElement(eid.substring(JboReference.DOMAIN_COLON.length()));
    }

    return null;
  }

  public String generateKeyValue(JboNamedObject obj)
  {
    // If getRecognizedType returns null, createNameBased returns null, so this returns null and
    // the caller tries the next sub-creator.
    CID cid = CID.createNameBased(obj.getFullName(), getRecognizedType(obj));
    return (cid != null) ? cid.toString() : null;
  }

}
