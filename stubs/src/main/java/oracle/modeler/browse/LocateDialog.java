/*
 * Stand-in for JDeveloper's oracle.modeler.browse.LocateDialog, which cannot be had here.
 */
package oracle.modeler.browse;

public class LocateDialog {
}
