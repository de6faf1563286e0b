/*
 * Node mediator for entity usages that only overrides the stereotype, returning the resource text
 * under EntityObjectInstance.name in lower case.
 */
package oracle.jbo.dt.bcmodeler.mediator;

import oracle.jbo.dt.bcmodeler.config.EntityUsageConfig;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.modeler.config.ModelerContext;

public class EntityUsageMediator extends NodeMediator
{

  public EntityUsageMediator(EntityUsageConfig config)
  {
    super(config);
  }

  protected String getStereotype(ModelerContext mcontext, Object element) throws Exception
  {
    return BC4JModelResources.get("EntityObjectInstance.name").toLowerCase();
  }

}
