/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.pkg.PKDBObjectThread, which cannot be had here.
 */
package oracle.jbo.dt.ui.pkg;

public class PKDBObjectThread {
}
