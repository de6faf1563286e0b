package oracle.jbo.dt.bcmodeler.res;

/**
 * English translation of default message and string bundle for
 * ADF/BC UML profile modeler.
 */
public class ModelerResource_en
  extends ModelerResource
{
}
