/*
 * Stand-in for JDeveloper's oracle.jbo.dt.dependency.xdf.UsageDeclaration: the declaration of a part of a BC
 * object (attribute, usage, instance, end), named by its full name.
 */
package oracle.jbo.dt.dependency.xdf;

import oracle.jbo.dt.objects.JboNamedObject;

public class UsageDeclaration extends ADFbcDeclaration {
  public UsageDeclaration(JboNamedObject part) {
    super(part);
  }
}
