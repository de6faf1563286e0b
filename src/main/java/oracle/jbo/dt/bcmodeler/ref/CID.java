package oracle.jbo.dt.bcmodeler.ref;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import oracle.ide.util.GuidGen;

/**
 * Component ID of a Business Components element. A component id is a globally unique identifier 
 * that describes a type of an element. It can represent components such as View Objects or Entity Objects. 
 * Essentially it is a structured String that can be decomposed into three tokens delimited by "::".
 */
public final class CID
{
  // ---------------------------------------------------------------------
  // ---    Static Data
  // ---------------------------------------------------------------------

  /** Delimiter between CID tokens */
  private static final String CID_DELIMITER  = "::";
  
  /** Default values of a nullified CID token */
  private static final Object CID_EMPTY = new Object();
  
  /** Mapping of well-known CID type labels with the corresponding metatypes.
   * Values are expected to be concurrently read but relatively rarely modified. */
  private static final ConcurrentHashMap<String, Class> META_MAP = 
    new ConcurrentHashMap<String, Class>();
    

  // ---------------------------------------------------------------------
  // ---    Instance Data
  // ---------------------------------------------------------------------
  
  /** Type token of a CID. */
  private String type;

  /** GUID token of a CID. CID_EMPTY if absent. */
  private Object guid;

  /** Name token of a CID. CID_EMPTY if absent. */
  private Object name;


  /**
   * Initializes a Component ID. The type is mandatory. Name and GUID are 
   * optional. If a name or guid is null or is an empty string, it will
   * not be stored.
   * @param guid guid token of the CID or <code>null</code> if not set
   * @param name name token of the CID or <code>null</code> if not set
   * @param type type token of the CID, should be non-null
   */
  private CID(Object guid, Object name, String type)
  {
    // Null and empty tokens both become the CID_EMPTY sentinel, so the getters return null for
    // either and toString writes nothing between the delimiters.
    this.guid = (guid != null && guid.toString().length() != 0) ? guid : CID_EMPTY;
    this.name = (name != null && name.toString().length() != 0) ? name : CID_EMPTY;
    this.type = type;
  }


  /**
   * Returns the type token of the CID.
   * @return the type token of the CID.
   */
  public String getType()
  {
    return this.type;
  }


  /**
   * Returns the most significant token of the CID. This is typically the guid. 
   * If the guid is not set, the name token is returned instead.
   * @return the most significant token of the CID.
   */
  public String getID()
  {
    // Falls back to the name when no GUID is set. Returns null when neither token is set.
    return guid == CID_EMPTY ? getName() : getGUID();
  }


  /**
   * Returns the metatype registered for the type token of the CID.
   * @return the registered metatype or <code>null</code> if none is registered
   */
  public Class getMetaType()
  {
    return META_MAP.get(getType());
  }


  /**
   * Returns the name token of the CID.
   * @return the name token of the CID or <code>null</code> if not set
   */
  public String getName()
  {
    return (name == CID_EMPTY) ? null : name.toString();
  }


  /**
   * Returns the GUID token of the CID.
   * @return the GUID token of the CID or <code>null</code> if not set
   */
  public String getGUID()
  {
    return (guid == CID_EMPTY) ? null : guid.toString();
  }


  /**
   * Checks this CID against another CID for equality.
   * Two CIDs are equal if their type tokens and most significant tokens are equal. 
   * Only the most significant token, typically the GUID, is used, not both tokens
   * even if both are set.
   * @param o Object to compare against
   * @return true of the objects represent the same CID, i.e. have same type token and most significant token
   */
  public boolean equals(Object o)
  {
    // Only the type and most significant token are compared. A GUID-based CID and a name-based CID
    // for the same element are therefore not equal.
    CID cid = (o instanceof CID) ? (CID) o : null;
    
    if (cid != null)
      return cid.getType().equals(this.type) && cid.getID().equals(getID()); 
    return false;
  }


  /**
   * Returns a hash code that matches equals: from the type token and the most significant token.
   * @return the hash code of this CID
   */
  public int hashCode()
  {
    // Built from the same two values equals compares, so equal CIDs always hash alike.
    return type.hashCode() * 31 + getID().hashCode();
  }


  /**
   * Converts this CID into a String representation.
   * @return this CID as a String representation.
   */
  public String toString()
  {
    // Format is guid::name::type with absent tokens left empty. For example,
    // createNameBased("pkg.Emp", "Entity") gives "::pkg.Emp::Entity", which decode turns back into
    // an equal CID.
    StringBuffer result = new StringBuffer();
    
    if (getGUID() != null)
      result.append(getGUID());
    result.append(CID_DELIMITER);
    if (getName() != null)
      result.append(getName());
    result.append(CID_DELIMITER);
    result.append(getType());
    
    return result.toString();
  }
 

  // ---------------------------------------------------------------------
  // ---    Public Static Methods
  // ---------------------------------------------------------------------
  
  /**
   * Registers the type label and corresponding metatype used by CIDs.
   * @param type type token of the CID, should be non-null
   * @param metaType particular MetaType class associated with the given type
   */
  public static final void registerType(String type, Class metaType)
  {
    // A null type is silently ignored. metaType must be non-null, because ConcurrentHashMap
    // rejects null values.
    if (type != null)
      META_MAP.put(type, metaType);
  }

  
  /**
   * Creates a new GUID-based component id.
   * @param aType type token of the CID, should be non-null
   * @return the newly create CID
   */
  public static final CID createGuidBased(String aType)
  {
    // Returns null rather than throwing when the type is null.
    return (aType != null) ? new CID(newGuid(),null,aType) : null;
  }

  
  /**
   * Creates a new name-based component id.
   * @param aName type name among the CID tokens, should be non-null
   * @param aType CID type to use, should be non-null
   * @return the newly create CID
   */
  public static final CID createNameBased(String aName, String aType)
  {
    // Returns null if either argument is null. An empty name is stored as absent.
    return (aType != null && aName != null) ? new CID(null, aName, aType) : null;
  }


  /**
   * Quietly decodes a serialized component id and returns its type token.
   * Quietly translates exceptions into null.
   * @param toDecode String to be deserialized into a component id.
   * @return the type token of the deserialized CID or <code>null</code> if deserialization fails
   */
  public static final String getType(String toDecode)
  {
    // Any failure, including null or malformed input, yields null instead of an exception.
    String type = null;
    
    try
    {
      type = decode(toDecode).getType();
    }
    catch (Exception e)
    {}
    
    return type;
  }


  /**
   * Translates a well-known type label into the corresponding metatype.
   * @param typeLabel type associated to the requested metatype
   * @return the corresponding metatype class
   */
  public static final Class getMetaType(String typeLabel)
  {
    return META_MAP.get(typeLabel);
  }

  
  /**
   * Deserialize a String into a component id.
   * @param toDecode String to be deserialized into a component id.
   * @return the deserialized CID
   * @throws IllegalArgumentException if the CID is malformed
   */
  public static final CID decode(String toDecode) throws IllegalArgumentException
  {
    // Splits on every "::" and requires exactly three tokens. "::pkg.Emp::Entity" gives "",
    // "pkg.Emp" and "Entity". A name containing "::" yields more than three tokens and is
    // rejected.
    String item = toDecode;
    ArrayList<String> tokens = new ArrayList<String>(3);
    int index = (item != null) ? item.indexOf(CID_DELIMITER): -1;
    int size = CID_DELIMITER.length();
    
    while (index != -1)
    {
      tokens.add(item.substring(0, index));
      item = item.substring(index + size);
      index = item.indexOf(CID_DELIMITER);
    }
    
    // A trailing empty segment is not added. So "a::b::" has only two tokens and is rejected,
    // since the type may not be empty.
    if (item != null && item.length() > 0)
      tokens.add(item);

    // Null input produces no tokens and also ends here with IllegalArgumentException.
    if (tokens.size() != 3)
      throw new IllegalArgumentException(item + " is not a well formed CID");
    else
      return new CID(tokens.get(0),tokens.get(1),tokens.get(2));
  }


  // ---------------------------------------------------------------------
  // ---    Private Methods
  // ---------------------------------------------------------------------

  /**
   * Creates a new GUID string.
   * @return newly generated string.
   */
  private static final String newGuid()
  {
    return GuidGen.toString(GuidGen.uuidCreate());
  }


}
