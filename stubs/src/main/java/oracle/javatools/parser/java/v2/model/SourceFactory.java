/*
 * Stand-in for JDeveloper's Java source factory of a source file: makes type references by name.
 */
package oracle.javatools.parser.java.v2.model;

public class SourceFactory {
  public JavaType createType(String name) {
    return new JavaType(name);
  }
}
