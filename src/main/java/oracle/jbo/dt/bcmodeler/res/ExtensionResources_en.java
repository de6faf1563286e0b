/*
 * English-locale bundle class that serves the inherited base string table unchanged.
 */
package oracle.jbo.dt.bcmodeler.res;

public class ExtensionResources_en extends ExtensionResources {

}
