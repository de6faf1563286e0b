/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboChangeListener, which cannot be had here.
 */
package oracle.jbo.dt.objects;

public interface JboChangeListener {
}
