/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.shape.ClassifierShapeTransformer: the
 * transformer of old-format classifier shapes of a domain.
 */
package oracle.modeler.bmmigrate.dif.shape;

import oracle.modeler.bmmigrate.dif.DIFShapeTransformer;

public class ClassifierShapeTransformer extends DIFShapeTransformer {
  public ClassifierShapeTransformer(String domain) {
    super(domain);
  }
}
