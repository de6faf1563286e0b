/*
 * Ties a view object to a generalization CID kept in its user data under the view key name below.
 */
package oracle.jbo.dt.bcmodeler.ref;

import oracle.jbo.dt.objects.JboView;

/**
 * Immutable subclass for View Object Generalization
 */
public class VOGeneralization
  extends JboGeneralization
{
  public static final String VO_GENERALIZATION_ID = "View Object Generalization_ID";
  public VOGeneralization(JboView jboBaseObject)
  {
    super(jboBaseObject, VO_GENERALIZATION_ID);
  }
}
