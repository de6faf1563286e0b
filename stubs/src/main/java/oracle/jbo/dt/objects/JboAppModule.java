/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboAppModule, which cannot be had here.
 */
package oracle.jbo.dt.objects;

public class JboAppModule {
}
