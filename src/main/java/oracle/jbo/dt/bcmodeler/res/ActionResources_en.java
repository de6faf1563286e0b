/*
 * Selects the base action strings unchanged when the English locale is requested.
 */
package oracle.jbo.dt.bcmodeler.res;

public class ActionResources_en extends ActionResources {

    public ActionResources_en() {
        super();
    }
}
