/*
 * Stand-in for JDeveloper's oracle.modeler.uml.graphic.ClassifierComponentShape, which cannot be had here.
 */
package oracle.modeler.uml.graphic;

public class ClassifierComponentShape {
}
