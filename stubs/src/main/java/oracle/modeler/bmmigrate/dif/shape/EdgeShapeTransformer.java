/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.shape.EdgeShapeTransformer: the
 * transformer of old-format edge shapes of a domain.
 */
package oracle.modeler.bmmigrate.dif.shape;

import oracle.modeler.bmmigrate.dif.DIFShapeTransformer;

public class EdgeShapeTransformer extends DIFShapeTransformer {
  public EdgeShapeTransformer(String domain) {
    super(domain);
  }
}
