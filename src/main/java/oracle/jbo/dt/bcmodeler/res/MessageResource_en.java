/*
 * English-locale bundle class that reuses the inherited message table unchanged.
 */
package oracle.jbo.dt.bcmodeler.res;

public class MessageResource_en extends MessageResource {

}
