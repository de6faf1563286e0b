/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboException: the (unchecked) error of a BC design-time
 * operation.
 */
package oracle.jbo.dt.objects;

public class JboException extends RuntimeException {
  public JboException(String message) {
    super(message);
  }
}
