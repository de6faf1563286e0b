/*
 * Node mediator for view usages that only overrides the stereotype, returning the resource text
 * under ViewObjectInstance.name in lower case.
 */
package oracle.jbo.dt.bcmodeler.mediator;

import oracle.jbo.dt.bcmodeler.config.ViewUsageConfig;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.modeler.config.ModelerContext;

public class ViewUsageMediator extends NodeMediator
{

  public ViewUsageMediator(ViewUsageConfig config)
  {
    super(config);
  }
  
  protected String getStereotype(ModelerContext mcontext, Object element) throws Exception
  {
    return BC4JModelResources.get("ViewObjectInstance.name").toLowerCase();
  }
}
