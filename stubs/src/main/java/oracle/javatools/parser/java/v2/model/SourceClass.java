/*
 * Stand-in for JDeveloper's oracle.javatools.parser.java.v2.model.SourceClass: a class of a source file.
 */
package oracle.javatools.parser.java.v2.model;

public class SourceClass extends JavaClass {
  private final SourceFile file;

  public SourceClass(SourceFile file, String qualifiedName) {
    super(qualifiedName);
    this.file = file;
  }

  public SourceFile getOwningSourceFile() {
    return file;
  }

  public Object getSourceElement() {
    return this;
  }
}
