/*
 * Stand-in for JDeveloper's oracle.bm.transform.TransformationException: a failed or cancelled
 * transform, with an optional message.
 */
package oracle.bm.transform;

public class TransformationException extends Exception {
  /** The user cancelled. */
  public TransformationException() {
  }

  public TransformationException(Throwable cause) {
    super(cause);
  }

  public TransformationException(String title, String message, Throwable cause) {
    super(message, cause);
  }
}
