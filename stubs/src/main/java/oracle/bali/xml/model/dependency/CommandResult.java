/*
 * Stand-in for JDeveloper's oracle.bali.xml.model.dependency.CommandResult: the outcome of a reference command
 * (OK, or a severity and message).
 */
package oracle.bali.xml.model.dependency;

import oracle.javatools.status.Severity;

public class CommandResult {
  public static final CommandResult OK = new CommandResult(null, null);

  private final Severity severity;
  private final String message;

  public CommandResult(Severity severity, String message) {
    this.severity = severity;
    this.message = message;
  }

  public Severity getSeverity() {
    return severity;
  }

  public String getMessage() {
    return message;
  }
}
