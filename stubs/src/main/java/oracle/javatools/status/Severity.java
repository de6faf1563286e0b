/*
 * Stand-in for JDeveloper's oracle.javatools.status.Severity: the severity of a result.
 */
package oracle.javatools.status;

public enum Severity {
  ERROR
}
