/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.event.PreferenceStoreListener:
 * told when preferences of a store change (the stand-in's providers hand this on to the
 * diagram's mediation manager).
 */
package oracle.diagram.framework.preference.event;

import java.util.EventListener;

public interface PreferenceStoreListener extends EventListener {
  void preferencesChanged(PreferenceStoreEvent event);
}
