/*
 * Stand-in for JDeveloper's oracle.jbo.dt.dependency.java.UsageFactory: finds the usages of a BC object for a
 * find-usages or refactoring request and hands them to the callback.
 */
package oracle.jbo.dt.dependency.java;

import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.ide.model.Project;
import oracle.jbo.dt.dependency.xdf.ADFbcDeclaration;
import oracle.jbo.dt.objects.JboBaseObject;

public interface UsageFactory {
  void createUsages(DependencyContext context, Project prj, JboBaseObject element, ADFbcDeclaration declaration,
                    FindUsagesCallback callback);
}
