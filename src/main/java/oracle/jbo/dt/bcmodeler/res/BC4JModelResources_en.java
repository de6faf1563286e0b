/*
 * Selects the inherited model strings unchanged when the English locale is requested.
 */
package oracle.jbo.dt.bcmodeler.res;

public class BC4JModelResources_en extends BC4JModelResources {
    public BC4JModelResources_en() {
        super();
    }
}
