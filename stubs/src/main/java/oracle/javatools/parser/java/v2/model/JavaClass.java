/*
 * Stand-in for JDeveloper's oracle.javatools.parser.java.v2.model.JavaClass: a class by qualified name with its
 * methods; its source element is the SourceClass when it has source.
 */
package oracle.javatools.parser.java.v2.model;

import java.util.ArrayList;
import java.util.List;

public class JavaClass {
  private final String qualifiedName;
  private final List<JavaMethod> methods = new ArrayList<JavaMethod>();

  public JavaClass(String qualifiedName) {
    this.qualifiedName = qualifiedName;
  }

  public String getQualifiedName() {
    return qualifiedName;
  }

  public List<JavaMethod> getMethods() {
    return methods;
  }

  public Object getSourceElement() {
    return null;
  }
}
