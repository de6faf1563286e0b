/*
 * Stand-in for JDeveloper's oracle.javatools.buffer.ReadOnlyException: thrown when a read-only source is to be changed.
 */
package oracle.javatools.buffer;

public class ReadOnlyException extends Exception {
  public ReadOnlyException(String message) {
    super(message);
  }
}
