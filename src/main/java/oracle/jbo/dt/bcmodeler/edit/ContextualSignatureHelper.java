/*
 * Adds SignatureHelper overloads taking the diagram's ModelerContext, letting helpers consult
 * diagram settings while reading or writing labels.
 */
package oracle.jbo.dt.bcmodeler.edit;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.shape.edit.SignatureHelper;

public interface ContextualSignatureHelper
  extends SignatureHelper
{
  public String getSignature(Object object, ModelerContext context);
  
  public boolean updateSignature(Object object, String signature, 
                                 ModelerContext context);
}
