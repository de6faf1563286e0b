/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.jbotester.AppModuleStarter: a tester start handler for
 * application modules; it finds the application module that the context's selection stands for.
 */
package oracle.jbo.dt.jdevx.jbotester;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;

public abstract class AppModuleStarter implements TesterStartHandler {
  protected AppModuleStarter() {
  }

  // The first selected application module (or the one of a selected application module instance).
  protected JboAppModule getJboAppModule(Context ctx) {
    Element[] selection = ctx != null ? ctx.getSelection() : null;
    if (selection != null) {
      for (Element e : selection) {
        Object data = e != null ? e.getData() : null;
        if (data instanceof JboAppModule) {
          return (JboAppModule)data;
        }
        if (data instanceof JboAppModuleReference && ((JboAppModuleReference)data).getAppModule() != null) {
          return ((JboAppModuleReference)data).getAppModule();
        }
      }
    }
    return null;
  }
}
