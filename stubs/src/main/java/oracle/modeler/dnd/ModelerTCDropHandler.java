/*
 * Stand-in for JDeveloper's oracle.modeler.dnd.ModelerTCDropHandler, which cannot be had here.
 */
package oracle.modeler.dnd;

public class ModelerTCDropHandler {
}
