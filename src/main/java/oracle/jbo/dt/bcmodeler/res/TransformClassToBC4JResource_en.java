package oracle.jbo.dt.bcmodeler.res;

/**
 * English translation of default message and string bundle for the
 * UML to business components transformation.
 */
public class TransformClassToBC4JResource_en
  extends TransformClassToBC4JResource
{
}
