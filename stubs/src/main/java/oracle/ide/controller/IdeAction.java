/*
 * Stand-in for JDeveloper's oracle.ide.controller.IdeAction: one action per command id, with its enabled state and the
 * label and controller that the manifest gives it.
 */
package oracle.ide.controller;

import java.util.HashMap;
import java.util.Map;

public class IdeAction {
  private static final Map<Integer, IdeAction> actions = new HashMap<Integer, IdeAction>();

  private final int commandId;
  private boolean enabled = true;
  private String name;
  private Controller controller;

  private IdeAction(int commandId) {
    this.commandId = commandId;
  }

  public static synchronized IdeAction get(int commandId) {
    IdeAction action = actions.get(commandId);
    if (action == null) {
      action = new IdeAction(commandId);
      actions.put(commandId, action);
    }
    return action;
  }

  public int getCommandId() {
    return commandId;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** The controller that the manifest gives the action. */
  public Controller getController() {
    return controller;
  }

  public void setController(Controller controller) {
    this.controller = controller;
  }
}
