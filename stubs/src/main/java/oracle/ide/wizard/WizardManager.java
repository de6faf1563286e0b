/*
 * Stand-in for JDeveloper's oracle.ide.wizard.WizardManager, which cannot be had here.
 */
package oracle.ide.wizard;

public class WizardManager {
}
