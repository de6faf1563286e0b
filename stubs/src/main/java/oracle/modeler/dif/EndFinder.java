/*
 * Stand-in for JDeveloper's oracle.modeler.dif.EndFinder, which cannot be had here.
 */
package oracle.modeler.dif;

public class EndFinder {
}
