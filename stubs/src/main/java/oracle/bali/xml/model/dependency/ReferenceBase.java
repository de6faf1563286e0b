/*
 * Stand-in for JDeveloper's oracle.bali.xml.model.dependency.ReferenceBase: a found reference; its public calls
 * are handed on to the subclass's *Impl parts.
 */
package oracle.bali.xml.model.dependency;

public abstract class ReferenceBase {
  public Object getMetadata(DependencyContext context, String key) {
    return null;
  }

  public abstract Declaration findDeclaration(DependencyContext context);

  public CommandResult updateReference(DependencyContext context, ValueInfo valueInfo) {
    if (!supportsUpdateReference()) {
      throw new UnsupportedOperationException("updateReference");
    }
    return updateReferenceImpl(context, valueInfo);
  }

  public String getDisplayName(DependencyContext context) {
    return getDisplayNameImpl(context);
  }

  protected abstract boolean supportsUpdateReference();

  protected abstract CommandResult updateReferenceImpl(DependencyContext context, ValueInfo valueInfo);

  protected abstract boolean supportsGotoSelf();

  protected abstract CommandResult gotoSelfImpl(DependencyContext context);

  protected abstract String getDisplayNameImpl(DependencyContext context);

  protected abstract String getDisplayTextImpl(DependencyContext context);
}
