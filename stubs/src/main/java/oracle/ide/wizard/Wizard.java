/*
 * Stand-in for JDeveloper's oracle.ide.wizard.Wizard: a wizard that WizardManager invokes in a context.
 */
package oracle.ide.wizard;

import oracle.ide.Context;

public abstract class Wizard {
  // Runs the wizard; true when it finished, false when cancelled.
  public abstract boolean invoke(Context context);
}
