/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.shape.PackageShapeTransformer: the
 * transformer of old-format package shapes of a domain.
 */
package oracle.modeler.bmmigrate.dif.shape;

import oracle.modeler.bmmigrate.dif.DIFShapeTransformer;

public class PackageShapeTransformer extends DIFShapeTransformer {
  public PackageShapeTransformer(String domain) {
    super(domain);
  }
}
