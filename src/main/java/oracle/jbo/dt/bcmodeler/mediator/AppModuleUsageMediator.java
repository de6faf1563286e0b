/*
 * Diagram node mediator for an application module instance; all behavior is inherited except the
 * stereotype, which is the lowercased resource text for an application module instance.
 */
package oracle.jbo.dt.bcmodeler.mediator;

import oracle.jbo.dt.bcmodeler.config.AppModuleUsageConfig;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.modeler.config.ModelerContext;

/**
 * Handles the model side of an application module instance.
 */
public class AppModuleUsageMediator
    extends NodeMediator
{

    public AppModuleUsageMediator(AppModuleUsageConfig config)
    {
        super(config);
    }

    /**
     * {@inheritDoc}
     */
    protected String getStereotype(ModelerContext context, Object element)
        throws Exception
    {
        return BC4JModelResources.get("ApplicationModuleInstance.name").toLowerCase();
    }
   
}
