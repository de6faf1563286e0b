/*
 * Stand-in for JDeveloper's oracle.javatools.status.Severity, which cannot be had here.
 */
package oracle.javatools.status;

public class Severity {
}
