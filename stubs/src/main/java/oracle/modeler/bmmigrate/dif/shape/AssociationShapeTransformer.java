/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.shape.AssociationShapeTransformer: the
 * transformer of old-format association shapes of a domain.
 */
package oracle.modeler.bmmigrate.dif.shape;

import oracle.modeler.bmmigrate.dif.DIFShapeTransformer;

public class AssociationShapeTransformer extends DIFShapeTransformer {
  public AssociationShapeTransformer(String domain) {
    super(domain);
  }
}
