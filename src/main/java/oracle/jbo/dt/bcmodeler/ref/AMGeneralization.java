/*
 * Ties an application module to a generalization CID kept in its user data under the
 * application-module key name below.
 */
package oracle.jbo.dt.bcmodeler.ref;

import oracle.jbo.dt.objects.JboAppModule;

/**
 * Immutable subclass for Application Module Generalization
 */
public class AMGeneralization
  extends JboGeneralization
{
  public static final String AM_GENERALIZATION_ID = "Application Module Generalization_ID";
  public AMGeneralization(JboAppModule jboBaseObject)
  {
    super(jboBaseObject, AM_GENERALIZATION_ID);
  }
}
