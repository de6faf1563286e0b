/*
 * Stand-in for JDeveloper's oracle.javatools.parser.java.v2.model.JavaVariable: a named, typed variable (a method parameter).
 */
package oracle.javatools.parser.java.v2.model;

public class JavaVariable {
  public static final JavaVariable[] EMPTY_ARRAY = new JavaVariable[0];

  private final String name;
  private final JavaType type;

  public JavaVariable(String name, JavaType type) {
    this.name = name;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public JavaType getResolvedType() {
    return type;
  }
}
