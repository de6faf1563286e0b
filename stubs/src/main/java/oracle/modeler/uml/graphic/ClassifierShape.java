/*
 * Stand-in for JDeveloper's oracle.modeler.uml.graphic.ClassifierShape, which cannot be had here.
 */
package oracle.modeler.uml.graphic;

public class ClassifierShape {
}
