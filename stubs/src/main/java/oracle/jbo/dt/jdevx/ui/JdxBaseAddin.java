/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.ui.JdxBaseAddin: gives the BC application of a context's
 * project. A project without one would need the initialization wizard, which here answers as a cancel would
 * (null).
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.Component;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;

public class JdxBaseAddin {
  private JdxBaseAddin() {
  }

  public static JboApplication initWizardApplication(Component parent, Context ctx, boolean showWizard) {
    return ctx != null ? JdvApplication.findApplicationInstance(ctx.getProject()) : null;
  }
}
