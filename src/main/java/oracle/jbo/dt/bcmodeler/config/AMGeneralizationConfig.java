/*
 * Configures the generalization relationship between application modules: a fixed type id and
 * application modules as both end types.
 */
package oracle.jbo.dt.bcmodeler.config;

public class AMGeneralizationConfig extends GeneralizationConfig {

    public static final String AM_GENERALIZATION_TYPE =
        "AMGeneralization";

    public AMGeneralizationConfig() {
        super();
    }

    public String getId() {
        return AM_GENERALIZATION_TYPE;
    }

    @Override
    protected String getEndType() {
        return AppModuleConfig.APP_MODULE_TYPE;
    }

}
