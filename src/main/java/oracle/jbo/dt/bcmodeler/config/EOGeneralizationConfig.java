/*
 * Defines the entity object generalization edge: its id is "EOGeneralization" and its end type is
 * EntityConfig.ENTITY_TYPE.
 */
package oracle.jbo.dt.bcmodeler.config;

public class EOGeneralizationConfig extends GeneralizationConfig {

    public static final String EO_GENERALIZATION_TYPE =
        "EOGeneralization";

    public EOGeneralizationConfig() {
        super();
    }

    public String getId() {
        return EO_GENERALIZATION_TYPE;
    }

    @Override
    protected String getEndType() {
        return EntityConfig.ENTITY_TYPE;
    }

}
