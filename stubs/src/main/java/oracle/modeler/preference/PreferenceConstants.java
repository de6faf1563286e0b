/*
 * Stand-in for JDeveloper's oracle.modeler.preference.PreferenceConstants: the mediation event
 * kind that a change of a diagram's preferences is posted under.
 */
package oracle.modeler.preference;

import oracle.modeler.mediation.MediationEventKind;

public final class PreferenceConstants {
  private PreferenceConstants() {
  }

  public static final MediationEventKind PREFERENCE_CHANGE =
    new MediationEventKind("PREFERENCE_CHANGE");
}
