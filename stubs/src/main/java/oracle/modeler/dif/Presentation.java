/*
 * Stand-in for JDeveloper's oracle.modeler.dif.Presentation, which cannot be had here.
 */
package oracle.modeler.dif;

public class Presentation {
}
