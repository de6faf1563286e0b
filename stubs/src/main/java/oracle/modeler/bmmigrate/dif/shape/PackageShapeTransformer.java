/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.shape.PackageShapeTransformer, which cannot be had here.
 */
package oracle.modeler.bmmigrate.dif.shape;

public class PackageShapeTransformer {
}
