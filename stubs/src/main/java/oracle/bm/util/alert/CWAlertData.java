/*
 * Stand-in for JDeveloper's oracle.bm.util.alert.CWAlertData, which cannot be had here.
 */
package oracle.bm.util.alert;

public class CWAlertData {
}
