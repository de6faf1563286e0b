/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboChangeEvent: what a BC object tells its change listeners;
 * the event id is a set of EVENT_ bits.
 */
package oracle.jbo.dt.objects;

import java.util.EventObject;

public class JboChangeEvent extends EventObject {
  public static final int EVENT_OBJECT_CHANGED = 1;
  public static final int EVENT_OBJECT_REMOVED = 2;
  public static final int EVENT_OBJECT_FILE_DIRTY_CLEAN = 4;
  public static final int EVENT_OBJECT_PRE_RELOAD = 8;
  public static final int EVENT_OBJECT_STRUCTUREPANE_SELECT = 16;
  public static final int EVENT_PRE_NAME_CHANGED = 32;

  private final int eventId;

  public JboChangeEvent(Object source, int eventId) {
    super(source);
    this.eventId = eventId;
  }

  public int getEventId() {
    return eventId;
  }
}
