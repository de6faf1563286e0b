/*
 * Stand-in for JDeveloper's oracle.jbo.dt.dependency.xdf.ObjectDeclaration: the declaration of a BC object
 * (entity, view, ...) itself.
 */
package oracle.jbo.dt.dependency.xdf;

import oracle.jbo.dt.objects.JboBaseObject;

public class ObjectDeclaration extends ADFbcDeclaration {
  public ObjectDeclaration(JboBaseObject object) {
    super(object);
  }
}
