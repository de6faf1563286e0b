/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.event.PreferenceStoreEvent, which cannot be had here.
 */
package oracle.diagram.framework.preference.event;

public class PreferenceStoreEvent {
}
