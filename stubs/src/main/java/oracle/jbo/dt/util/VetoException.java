/*
 * Stand-in for JDeveloper's oracle.jbo.dt.util.VetoException: a change listener's refusal of a change, with
 * the reason.
 */
package oracle.jbo.dt.util;

public class VetoException extends Exception {
  public VetoException(String vetoMessage) {
    super(vetoMessage);
  }

  public String getVetoMessage() {
    return getMessage();
  }
}
