/*
 * Stand-in for JDeveloper's oracle.bali.xml.model.dependency.CommandResult: the outcome of a reference command
 * (OK, or a severity and message, which are not kept).
 */
package oracle.bali.xml.model.dependency;

import oracle.javatools.status.Severity;

public class CommandResult {
  public static final CommandResult OK = new CommandResult(null, null);

  public CommandResult(Severity severity, String message) {
  }
}
