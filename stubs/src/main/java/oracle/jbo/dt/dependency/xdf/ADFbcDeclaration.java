/*
 * Stand-in for JDeveloper's oracle.jbo.dt.dependency.xdf.ADFbcDeclaration: the declaration of a BC object or
 * of a part of one, whose usages are looked for.
 */
package oracle.jbo.dt.dependency.xdf;

import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.jbo.dt.objects.JboNamedObject;

public abstract class ADFbcDeclaration implements Declaration {
  private final JboNamedObject object;

  protected ADFbcDeclaration(JboNamedObject object) {
    this.object = object;
  }

  public String getFullName(DependencyContext context) {
    return object.getFullName();
  }
}
