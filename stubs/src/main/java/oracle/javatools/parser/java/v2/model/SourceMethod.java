/*
 * Stand-in for JDeveloper's oracle.javatools.parser.java.v2.model.SourceMethod: a method of a source class whose
 * modifiers and return type can be changed inside the file's open transaction (undone if it aborts).
 */
package oracle.javatools.parser.java.v2.model;

import java.util.List;

import oracle.javatools.parser.java.v2.write.SourceTransaction;

public class SourceMethod extends JavaMethod {
  private final SourceClass owner;

  public SourceMethod(SourceClass owner, String name, int modifiers, JavaType returnType,
                      List<JavaVariable> parameters) {
    super(name, modifiers, returnType, parameters);
    this.owner = owner;
  }

  public Object getSourceElement() {
    return this;
  }

  public void setModifiers(int newModifiers) {
    final int old = modifiers;
    openTransaction().addUndo(new Runnable() {
      public void run() {
        modifiers = old;
      }
    });
    modifiers = newModifiers;
  }

  public void setSourceReturnType(JavaType type) {
    final JavaType old = returnType;
    openTransaction().addUndo(new Runnable() {
      public void run() {
        returnType = old;
      }
    });
    returnType = type;
  }

  private SourceTransaction openTransaction() {
    SourceTransaction txn = owner.getOwningSourceFile().getTransaction();
    if (txn == null) {
      throw new IllegalStateException("no transaction open on " + owner.getQualifiedName());
    }
    return txn;
  }
}
