/*
 * Stand-in for JDeveloper's oracle.javatools.parser.java.v2.model.JavaType: a Java type, by name.
 */
package oracle.javatools.parser.java.v2.model;

public class JavaType {
  private final String name;

  public JavaType(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
