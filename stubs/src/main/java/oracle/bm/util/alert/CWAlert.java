/*
 * Stand-in for JDeveloper's oracle.bm.util.alert.CWAlert, which cannot be had here.
 */
package oracle.bm.util.alert;

public class CWAlert {
}
