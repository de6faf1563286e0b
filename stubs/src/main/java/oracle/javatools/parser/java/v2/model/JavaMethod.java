/*
 * Stand-in for JDeveloper's oracle.javatools.parser.java.v2.model.JavaMethod: a method's name, modifiers,
 * parameters and return type; its source element is the SourceMethod when it has source.
 */
package oracle.javatools.parser.java.v2.model;

import java.util.ArrayList;
import java.util.List;

public class JavaMethod {
  private final String name;
  protected int modifiers;
  protected JavaType returnType;
  private final List<JavaVariable> parameters = new ArrayList<JavaVariable>();

  public JavaMethod(String name, int modifiers, JavaType returnType, List<JavaVariable> parameters) {
    this.name = name;
    this.modifiers = modifiers;
    this.returnType = returnType;
    if (parameters != null) {
      this.parameters.addAll(parameters);
    }
  }

  public String getName() {
    return name;
  }

  public int getModifiers() {
    return modifiers;
  }

  public JavaType getReturnType() {
    return returnType;
  }

  public List<JavaVariable> getParameters() {
    return new ArrayList<JavaVariable>(parameters);
  }

  public Object getSourceElement() {
    return null;
  }
}
