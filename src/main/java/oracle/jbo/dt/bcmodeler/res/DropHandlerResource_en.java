/*
 * English locale variant that inherits every entry from DropHandlerResource unchanged.
 */
package oracle.jbo.dt.bcmodeler.res;

public class DropHandlerResource_en extends DropHandlerResource
{
    public DropHandlerResource_en()
    {
    }
}
