/*
 * Selects the base diagram preference strings unchanged for the English locale.
 */
package oracle.jbo.dt.bcmodeler.res;

public class DiagramPrefPanelResource_en extends DiagramPrefPanelResource{

    public DiagramPrefPanelResource_en(){
      super();
    }
}
