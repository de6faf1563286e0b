/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.shape.ClassifierShapeTransformer, which cannot be had here.
 */
package oracle.modeler.bmmigrate.dif.shape;

public class ClassifierShapeTransformer {
}
