/*
 * Stand-in for JDeveloper's oracle.ide.wizard.WizardManager: records each wizard invoked and hands the call on
 * to the wizard.
 */
package oracle.ide.wizard;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;

public class WizardManager {
  private static final WizardManager instance = new WizardManager();
  private final List<Wizard> invoked = new ArrayList<Wizard>();

  public static WizardManager getInstance() {
    return instance;
  }

  public boolean invokeWizard(Wizard wizard, Context context, String[] params, Object data) {
    synchronized (this) {
      invoked.add(wizard);
    }
    return wizard != null && wizard.invoke(context);
  }

  public synchronized List<Wizard> getInvokedWizards() {
    return new ArrayList<Wizard>(invoked);
  }
}
