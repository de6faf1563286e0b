/*
 * Ties an entity object to a generalization CID kept in its user data under the entity key name
 * below.
 */
package oracle.jbo.dt.bcmodeler.ref;

import oracle.jbo.dt.objects.JboEntity;

/**
 * Immutable subclass for Entity Object Generalization
 */
public class EOGeneralization
  extends JboGeneralization
{
  public static final String EO_GENERALIZATION_ID = "Entity Object Generalization_ID";
  public EOGeneralization(JboEntity jboBaseObject)
  {
    super(jboBaseObject, EO_GENERALIZATION_ID);
  }
}
